// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
    private final int ticks;
    private final List<String> permissions;

    public Player(String name, int ticks, List<String> permissions)
    {
        super(name);
        this.ticks = ticks;
        this.permissions = permissions;
    }

    /**
     * Every statistic returns the join ticks; Bukkit tracks each separately.
     */
    public int getStatistic(Statistic statistic) { return ticks; }

    public String getDisplayName() { return getName(); }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
