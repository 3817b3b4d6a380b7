/*
 * Plugin entry point that holds the shared configuration for the command and the listeners as
 * public static fields. Both YAML files are loaded when the class initializes. onEnable then adds
 * missing default keys, writes both files back and refreshes the blocked-command list. Only after
 * that does it bind the play-time command names and register the listeners, so the handlers read
 * filled-in settings.
 */
package de.dalvero.cz;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener
{
    /**
     * The path is relative to the server's working directory and does not come from getDataFolder.
     */
    public static File msg = new File("plugins/ChatZeit", "Messages.yml");
    /**
     * Loading happens at class initialization, and a missing file yields an empty configuration
     * rather than an error.
     */
    public static FileConfiguration msgcfg = YamlConfiguration.loadConfiguration(msg);

    public static File cfg = new File("plugins/ChatZeit", "Config.yml");
    public static FileConfiguration cfgcfg = YamlConfiguration.loadConfiguration(cfg);

    /**
     * Filled at class load from whatever the file held then, and reassigned in onEnable once
     * defaults are in place.
     */
    public static List<String> bcmds = cfgcfg.getStringList("Config.Blocked Commands");

    @Override
    public void onEnable()
    {
        Bukkit.getConsoleSender().sendMessage("§7----------------------------------");
        Bukkit.getConsoleSender().sendMessage("§7Das Plugin wurde §aaktiviert!");
        Bukkit.getConsoleSender().sendMessage("§7Programmiert von §4ExampleDev");
        Bukkit.getConsoleSender().sendMessage("§7----------------------------------");

        try
        {
            cfgcfg.addDefault("Config.Time", 5);
            // /msg, /tell and /me are the list's default; the list in use is the one Config.yml holds.
            cfgcfg.addDefault("Config.Blocked Commands", Arrays.asList("/msg", "/tell", "/me"));

            // copyDefaults writes only the keys the file lacks, so values an admin changed survive
            // the save.
            cfgcfg.options().copyDefaults(true);
            cfgcfg.save(cfg);
        }catch(IOException e){e.printStackTrace();}
        // Re-reading here picks up the default list on first start, when the static read saw an
        // empty file.
        bcmds = cfgcfg.getStringList("Config.Blocked Commands");

        try
        {
            msgcfg.addDefault("Messages.Prefix", "&e&l&oSystem &7|");

            msgcfg.addDefault("Messages.Line1", "&8&m------------------------------------------------------");
            msgcfg.addDefault("Messages.Line2", "&7");
            // Texts use & colour codes, which the readers turn into § before sending; %time% is
            // filled from Config.Time.
            msgcfg.addDefault("Messages.Line3", "&7Du musst %time% Minuten online sein um schreiben zu können!");
            msgcfg.addDefault("Messages.Line4", "&7");
            msgcfg.addDefault("Messages.Line5", "&8&m------------------------------------------------------");

            msgcfg.addDefault("Messages.CMDLine1", "&8&m------------------------------------------------------");
            msgcfg.addDefault("Messages.CMDLine2", "&7");
            msgcfg.addDefault("Messages.CMDLine3", "&7Du musst %time% Minuten online sein um den Command &c%cmd% &7freizuschalten!");
            msgcfg.addDefault("Messages.CMDLine4", "&7");
            msgcfg.addDefault("Messages.CMDLine5", "&8&m------------------------------------------------------");

            msgcfg.addDefault("Messages.PlayTime", "&7Du Spielst schon %online% Minuten auf unserem Netzwerk!");
            msgcfg.addDefault("Messages.PlayTimeOther", "&7Der Spieler &c%target% &7ist schon %online% Minuten auf unserm Netzwerk online!");
            msgcfg.addDefault("Messages.PlayerNotFound", "&7Der Spieler &c%player% &7wurde nicht gefunden!");

            msgcfg.options().copyDefaults(true);
            msgcfg.save(msg);
        }catch (IOException e){e.printStackTrace();}

        // The three command names share the same behaviour, each with its own CMD_PlayTime
        // instance.
        getCommand("online").setExecutor(new CMD_PlayTime());
        getCommand("playtime").setExecutor(new CMD_PlayTime());
        getCommand("onlinezeit").setExecutor(new CMD_PlayTime());

        getServer().getPluginManager().registerEvents(this, this);
        getServer().getPluginManager().registerEvents(new EVENT_Chat(), this);
        getServer().getPluginManager().registerEvents(new EVENT_MSG(), this);
    }
}
