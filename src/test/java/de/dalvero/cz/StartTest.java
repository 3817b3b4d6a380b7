package de.dalvero.cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class StartTest
{
    @Test
    public void startWritesTheDefaultsAndTheThreeCommandsAnswer() throws Exception
    {
        new File("plugins/ChatZeit/Config.yml").delete();
        new File("plugins/ChatZeit/Messages.yml").delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = Server.start();
        server.handle("join Alice 7260");
        for (String command : new String[] {"online", "playtime", "onlinezeit"}) server.handle("Alice /" + command);

        FileConfiguration config = YamlConfiguration.loadConfiguration(main.cfg);
        assertEquals(5, config.getInt("Config.Time"));
        assertEquals(Arrays.asList("/msg", "/tell", "/me"), config.getStringList("Config.Blocked Commands"));
        assertEquals("&e&l&oSystem &7|", YamlConfiguration.loadConfiguration(main.msg).getString("Messages.Prefix"));
        String printed = out.toString("UTF-8");
        assertTrue(printed.contains("[CONSOLE] §7Das Plugin wurde §aaktiviert!"));
        assertEquals(4, printed.split("\\[Alice] §e§l§oSystem §7\\| §7Du Spielst schon 6 Minuten").length);
    }
}
