// Stand-in for Bukkit's Bukkit and server: runs a plugin jar on commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Bukkit server;
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	public JavaPlugin plugin;

	public static Bukkit getServer() {
		return server;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				Bukkit.class.getClassLoader());
		Map description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		Map commands = (Map) description.get("commands");
		JavaPlugin.nextDataFolder = new File("plugins", (String) description.get("name"));
		JavaPlugin plugin = server.plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
				.newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String[] words = input.nextLine().trim().split("\\s+");
			if (words.length < 2)
				continue;
			CommandSender sender = words[0].equals("console") ? server.console
					: players.computeIfAbsent(words[0], Player::new);
			// Commands not in plugin.yml are silently skipped here, where Bukkit reports an
			// unknown command.
			Map command = (Map) commands.get(words[1]);
			// A console line such as "console perm Steve node" grants the node directly, a command
			// Bukkit lacks.
			if (sender == server.console && words.length == 4 && words[1].equals("perm"))
				players.computeIfAbsent(words[2], Player::new).permissions.add(words[3]);
			else if (command != null
					&& !plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length)))
				sender.sendMessage(command.get("usage").toString().replace("<command>", words[1]));
		}
	}
}
