// Stand-in for Bukkit's CommandSender: the console unless named.
package org.bukkit.command;

public class CommandSender {

	protected String name = "console";

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
