// Stand-in for Bukkit's Player: its nodes and effects, which it prints.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {

	public final Set<String> permissions = new HashSet<>();
	private final Set<PotionEffectType> effects = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	/**
	 * Only nodes granted by name count here; Bukkit also applies a permission's default.
	 */
	public boolean hasPermission(Permission permission) {
		return permissions.contains(permission.name);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.contains(type);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.type);
		System.out.println(name + " got " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		System.out.println(name + " lost " + type);
	}
}
