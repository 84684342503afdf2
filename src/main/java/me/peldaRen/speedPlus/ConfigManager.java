package me.peldaRen.speedPlus;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Wraps one YAML file in the plugin data folder, or in a subfolder of it when folder is non-null.
 * file and config stay null until setup() runs.
 */
public class ConfigManager {

	private Main plugin;
	private String name;
	private File path;
	private String folder;
	private File file;
	private YamlConfiguration config;
	private ConsoleCommandSender console;

	/**
	 * ConfigManager - Contains methods for loading configurations
	 * 
	 * @param name
	 *            - Name of config file you wish to load EXAMPLE: config.yml
	 * @param path
	 *            - Path that the plugin gets from getDataFolder() in main class
	 *            EXAMPLE: path = plugin.getDataFolder()
	 * @param folder
	 *            - Folder name in which the file is stored. Use NULL if no
	 *            folder please. EXAMPLE: name = "arena1.yml" path =
	 *            plugin.getDataFolder() folder = "arenas"
	 * @param plugin
	 *            - Instance of your main JavaPlugin class. EXAMPLE: plugin =
	 *            this (Within main class)
	 */

	public ConfigManager(String name, File path, String folder, Main plugin) {
		this.name = name;
		this.path = path;
		this.folder = folder;
		this.plugin = plugin;
		this.console = Bukkit.getServer().getConsoleSender();
	}

	/**
	 * Use: Checks if config exists, if it does not-> creates it from the
	 * bundled resource. Otherwise loads it.
	 */
	public void setup() {
		if (folder == null) {
			file = new File(path, name);
		} else
			file = new File(path + File.separator + folder, name);
		if (!file.exists()) {
			if (folder != null) {
				// The jar must hold a resource at the same relative path. false keeps an existing
				// file from being overwritten.
				plugin.saveResource(folder + File.separator + name, false);
			} else
				plugin.saveResource(name, false);
			// Loaded straight after copying so config is not null on first run.
			config = YamlConfiguration.loadConfiguration(file);
			console.sendMessage(ChatColor.GREEN + name + " has been created!");
		} else {
			loadConfig();
		}
	}

	/**
	 * Use: Reloads config from the file if the file exists.
	 */
	public void loadConfig() {

		// Needs setup() first, since file is null before then. If the file was deleted, nothing
		// reloads and config keeps its old values.
		if (file.exists()) {
			if (folder == null) {
				file = new File(path, name);
			} else
				file = new File(path + File.separator + folder, name);
			config = YamlConfiguration.loadConfiguration(file);
			console.sendMessage(ChatColor.GREEN + name + " has been loaded!");
		}
	}

	/**
	 * Use: Saves config to its file.
	 */

	public void saveConfig() {
		try {
			// Throws NullPointerException if setup() has not run.
			getConfig().save(getFile());
			console.sendMessage(name + ChatColor.GREEN + " has been saved!");
		} catch (IOException e) {
			e.printStackTrace();
			console.sendMessage(name + ChatColor.RED + " could not be saved!");
		}

	}

	/**
	 * This gets the file so that it can be accessed or checked.
	 * 
	 * @return file*/

	public File getFile() {
		return this.file;
	}

	/**
	 * This gets the config file. Use this the same as you'd use a normal
	 * config.getConfig
	 * 
	 * @return config*/

	public YamlConfiguration getConfig() {
		return this.config;
	}
}
