// Stand-in for Bukkit's ChatColor: the section sign for color codes.
package org.bukkit;

public enum ChatColor {
	GREEN, RED;

	@Override
	public String toString() {
		return this == GREEN ? "\u00a7a" : "\u00a7c";
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replace(alt, '\u00a7');
	}
}
