/*
 * Toggles an endless speed potion effect on players through the speed command, with message texts
 * and the effect level read from the config that ConfigManager manages. onEnable sets the config
 * up before any command runs. giveSpeed checks the permission, then adds or removes the effect and
 * records the player in a shared static list. Any argument reloads the config for permitted
 * players.
 */
package me.peldaRen.speedPlus;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {

	public ConfigManager config = new ConfigManager("config.yml",
			getDataFolder(), null, this);

	@Override
	public void onEnable() {
		config.setup();
	}

	@Override
	public void onDisable() {
	}

	/**
	 * Toggle state shared across the plugin; entries are removed only when speed is toggled off
	 * here.
	 */
	public static ArrayList<Player> speeding = new ArrayList<Player>();

	public static Permission spP = new Permission("speedPlus.speed");
	public static Permission spR = new Permission("speedPlus.reload");

	public static String c(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public boolean giveSpeed(Player player) {
		if (player.hasPermission(spP)) {
			// Turns speed on when the player is unlisted or no longer has the effect, so a lost
			// effect is restored rather than toggled off.
			if (!speeding.contains(player) || !player.hasPotionEffect(PotionEffectType.SPEED)) {
				// LEVEL is one-based while the amplifier is zero-based, so LEVEL 2 gives amplifier
				// 1, Speed II.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
						Integer.MAX_VALUE, config.getConfig().getInt("LEVEL") - 1));
				player.sendMessage(c(config.getConfig().getString(
						"SPEED-ENABLED")));
				speeding.add(player);
				return true;
			} else {
				player.removePotionEffect(PotionEffectType.SPEED);
				player.sendMessage(c(config.getConfig().getString(
						"SPEED-DISABLED")));
				speeding.remove(player);
				return true;
			}
		} else {
			player.sendMessage(c(config.getConfig().getString("NO-PERMISSION")));
			return true;
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Senders that are not players get false.
		if (label.equalsIgnoreCase("speed") && sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				giveSpeed(player);
				return true;
			} else {
				// Any argument reloads the config for players allowed to
				if (player.hasPermission(spR)) {
					config.loadConfig();
					player.sendMessage(c(config.getConfig().getString("RELOAD-CONFIG")));
					return true;
				}
				// Players without the reload permission who pass arguments just toggle speed.
				giveSpeed(player);
				return true;
			}
		}
		return false;
	}

}
