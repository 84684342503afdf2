// Stand-in for Bukkit's Command: a command that the server hands to a plugin.
package org.bukkit.command;

public class Command {
}
