// Stand-in for Bukkit's PotionEffectType: the effects a plugin gives.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED
}
