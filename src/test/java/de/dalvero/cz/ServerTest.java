package de.dalvero.cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;

/** Starts the stand-in server with the plugin as the console start does; say gives what a typed line prints. */
abstract class ServerTest
{
    static final String PREFIX = "§e§l§oSystem §7| §7";
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Server server;

    static void start(String config, String... players) throws Exception
    {
        // Config.yml is written before the start, so the plugin reads this text on enable.
        Files.createDirectories(Paths.get("plugins/ChatZeit"));
        Files.write(Paths.get("plugins/ChatZeit/Config.yml"), config.getBytes("UTF-8"));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = Server.start();
        // Each player is NAME TICKS [PERMISSION...], handed to the stub as a join line.
        for (String player : players) server.handle("join " + player);
    }

    static String say(String line) throws Exception
    {
        // Cleared first so only this line's output comes back; every start shares this stream.
        out.reset();
        server.handle(line);
        return out.toString("UTF-8");
    }

    /** The line is cancelled: its player gets the five lines, the third holding this text, and nothing else is printed. */
    static void assertBlock(String line, String third) throws Exception
    {
        String[] lines = say(line).split("\n");
        assertEquals(5, lines.length);
        assertTrue(lines[2], lines[2].contains(third));
    }
}
