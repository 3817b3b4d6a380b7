/*
 * Answers a play-time command sent by a player with the minutes played, read from the
 * PLAY_ONE_TICK statistic and formatted through templates in main.msgcfg. Exactly one argument
 * looks up that online player, and any other count reports the sender's own time.
 */
package de.dalvero.cz;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_PlayTime implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
    {
        // Non-player senders get no reply.
        if(cs instanceof Player)
        {
            Player p = (Player) cs;
            if(args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    // Ticks become minutes by /60 and then /20 in integer division, e.g. 7,250
                    // ticks gives 120 and then 6.
                    p.sendMessage(main.msgcfg.getString("Messages.Prefix").replace("&", "§") + " " + main.msgcfg.getString("Messages.PlayTimeOther").replace("&", "§").replace("%online%", "" + target.getStatistic(Statistic.PLAY_ONE_TICK) / 60 / 20).replace("%target%", target.getDisplayName()));
                }else{
                    p.sendMessage(main.msgcfg.getString("Messages.Prefix").replace("&", "§") + " " + main.msgcfg.getString("Messages.PlayerNotFound").replace("&", "§").replace("%player%", args[0]));
                }
            }else{
                p.sendMessage(main.msgcfg.getString("Messages.Prefix").replace("&", "§") + " " + main.msgcfg.getString("Messages.PlayTime").replace("&", "§").replace("%online%", "" + p.getStatistic(Statistic.PLAY_ONE_TICK) / 60 / 20));
            }
        }
        // Returning true on every path means Bukkit never prints the command's usage text.
        return true;
    }
}
