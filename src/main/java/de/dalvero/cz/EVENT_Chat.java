/*
 * Cancels chat from players whose PLAY_ONE_TICK count is at or below Config.Time minutes and who
 * lack system.bypass, then sends them the five-line notice from main.msgcfg.
 */
package de.dalvero.cz;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EVENT_Chat implements Listener
{
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e)
    {
        Player p = e.getPlayer();
        // Config.Time minutes become ticks by *20*60; the default 5 gives 6,000, and a player at
        // exactly 6,000 is still blocked.
        if(p.getStatistic(Statistic.PLAY_ONE_TICK) <= main.cfgcfg.getInt("Config.Time") * 20 * 60)
        {
            if(!p.hasPermission("system.bypass")) {
                e.setCancelled(true);
                p.sendMessage(main.msgcfg.getString("Messages.Line1").replace("&", "§"));
                p.sendMessage(main.msgcfg.getString("Messages.Line2").replace("&", "§"));
                // %time% gets the raw config text and %online% the whole minutes played.
                p.sendMessage(main.msgcfg.getString("Messages.Prefix").replace("&", "§") + " " + main.msgcfg.getString("Messages.Line3").replace("&", "§").replace("%time%", main.cfgcfg.getString("Config.Time")).replace("%online%", "" + p.getStatistic(Statistic.PLAY_ONE_TICK) / 60 / 20));
                p.sendMessage(main.msgcfg.getString("Messages.Line4").replace("&", "§"));
                p.sendMessage(main.msgcfg.getString("Messages.Line5").replace("&", "§"));
            }
        }
    }
}
