/*
 * Stops players below the Config.Time play-time threshold from running any command listed in
 * main.bcmds, unless they hold system.bypass, and sends them a five-line notice naming the
 * command. Cancelling the preprocess event keeps the command from being dispatched.
 */
package de.dalvero.cz;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class EVENT_MSG implements Listener
{
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e)
    {
        Player p = e.getPlayer();
        // Strictly less than, so a player at exactly the threshold can run commands, while
        // EVENT_Chat still blocks their chat at that value.
        if(p.getStatistic(Statistic.PLAY_ONE_TICK) < main.cfgcfg.getInt("Config.Time") * 20 * 60)
        {
            if(!p.hasPermission("system.bypass")) {
                // Each entry in bcmds is matched as whole words ignoring case, so "/me" catches
                // "/ME hi" but not "/message".
                for (String s : main.bcmds)
                {
                    // Appending a space to both sides lets a bare "/msg" match the entry "/msg".
                    if ((e.getMessage() + " ").toLowerCase().startsWith(s.toLowerCase() + " ")) {
                        // The first matching entry cancels the event and sends the block once.
                        e.setCancelled(true);
                        if (e.getMessage().toLowerCase().contains(s.toLowerCase())) {
                            p.sendMessage(main.msgcfg.getString("Messages.CMDLine1").replace("&", "§"));
                            p.sendMessage(main.msgcfg.getString("Messages.CMDLine2").replace("&", "§"));
                            // %cmd% gets the whole typed line with its arguments, e.g. "/msg x
                            // hi".
                            p.sendMessage(main.msgcfg.getString("Messages.Prefix").replace("&", "§") + " " + main.msgcfg.getString("Messages.CMDLine3").replace("&", "§").replace("%time%", main.cfgcfg.getString("Config.Time")).replace("%online%", "" + p.getStatistic(Statistic.PLAY_ONE_TICK) / 60 / 20).replace("%cmd%", e.getMessage()));
                            p.sendMessage(main.msgcfg.getString("Messages.CMDLine4").replace("&", "§"));
                            p.sendMessage(main.msgcfg.getString("Messages.CMDLine5").replace("&", "§"));
                        }
                        break;
                    }
                }
            }
        }
    }
}
