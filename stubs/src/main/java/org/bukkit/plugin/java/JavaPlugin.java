// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin
{
    public void onEnable() {}

    public Server getServer() { return Bukkit.getServer(); }

    public Command getCommand(String name) { return getServer().getCommand(name); }
}
