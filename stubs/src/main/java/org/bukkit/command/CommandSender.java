// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.command;

public class CommandSender
{
    private final String name;

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name; }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
