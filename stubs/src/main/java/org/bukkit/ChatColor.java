// Stand-in for Bukkit's ChatColor: the section sign and a code.
package org.bukkit;

public enum ChatColor {
	GREEN, RED;

	@Override
	public String toString() {
		return this == GREEN ? "\u00a7a" : "\u00a7c";
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(alt + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
