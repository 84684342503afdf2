// Stand-in for Bukkit's Player: its granted nodes; prints its effects.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {

	public final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	public boolean hasPermission(Permission permission) {
		return permissions.contains(permission.name);
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(name + " got " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		System.out.println(name + " lost " + type);
	}
}
