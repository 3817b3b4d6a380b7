// Stand-in for the Bukkit API of a Minecraft server.
// Its main is the console start: it enables the plugin and reads what players do from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console = new CommandSender("CONSOLE");
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public static void main(String[] args) throws Exception
    {
        Server server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) server.handle(line);
    }

    @SuppressWarnings("unchecked")
    public static Server start() throws Exception
    {
        Server server = Bukkit.server = new Server();
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) { description = new Yaml().load(in); }
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, properties) -> server.commands.put(name, new Command(properties.get("usage"))));
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        return server;
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Bukkit's Server has no such method; this one turns a typed line into a join, a command or
     * chat, and a cancelled event ends the line as in Bukkit.
     */
    public void handle(String line) throws Exception
    {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[0].toLowerCase());
        String text = line.trim().substring(words[0].length()).trim();
        if (words[0].equals("join") && words.length > 2) {
            players.put(words[1].toLowerCase(), new Player(words[1], Integer.parseInt(words[2]), Arrays.asList(words).subList(3, words.length)));
        } else if (player == null || words.length < 2) {
            console.sendMessage("join NAME TICKS [PERMISSION...] | NAME TEXT");
        } else if (words[1].startsWith("/")) {
            if (call(new PlayerCommandPreprocessEvent(player, text))) return;
            Command command = commands.get(words[1].substring(1).toLowerCase());
            if (command == null) player.sendMessage("Unknown command.");
            else command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (!call(new AsyncPlayerChatEvent(player, text))) {
            // Chat reaches only the joined players; Bukkit also logs it to the console and sends
            // it to the event's recipients.
            for (Player receiver : players.values()) receiver.sendMessage("<" + player.getName() + "> " + text);
        }
    }

    /** Hands the event to the listeners; true when one cancelled it. */
    private boolean call(PlayerEvent event) throws ReflectiveOperationException
    {
        pluginManager.callEvent(event);
        return event.isCancelled();
    }
}
