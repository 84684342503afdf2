// Stand-in for Bukkit's JavaPlugin: a plugin's base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {

	public static File nextDataFolder;
	private final File dataFolder = nextDataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Ignores replace, keeping any existing file; Bukkit overwrites when replace is true.
	 */
	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		file.getParentFile().mkdirs();
		if (!file.exists())
			try {
				Files.copy(getClass().getResourceAsStream("/" + path), file.toPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
