// Stand-in for Bukkit's PotionEffect: its type, amplifier and length in ticks, as text.
package org.bukkit.potion;

public class PotionEffect {

	public final PotionEffectType type;
	private final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		text = type + " amplifier " + amplifier + " for " + duration + " ticks";
	}

	@Override
	public String toString() {
		return text;
	}
}
