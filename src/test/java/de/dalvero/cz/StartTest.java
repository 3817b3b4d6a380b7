/*
 * Starts with an empty Config.yml and no Messages.yml, then checks the enable line on the console.
 * It also checks that all three command names answer with the player's own time, and the defaults
 * saved to both files.
 */
package de.dalvero.cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class StartTest extends ServerTest
{
    @Test
    public void startWritesTheDefaultsAndTheThreeCommandsAnswer() throws Exception
    {
        new File("plugins/ChatZeit/Messages.yml").delete();
        start("", "Alice 7260");
        assertTrue(out.toString("UTF-8").contains("[CONSOLE] §7Das Plugin wurde §aaktiviert!"));
        for (String command : new String[] {"online", "playtime", "onlinezeit"})
            assertEquals("[Alice] " + PREFIX + "Du Spielst schon 6 Minuten auf unserem Netzwerk!\n", say("Alice /" + command));

        FileConfiguration config = YamlConfiguration.loadConfiguration(main.cfg);
        assertEquals(5, config.getInt("Config.Time"));
        assertEquals(Arrays.asList("/msg", "/tell", "/me"), config.getStringList("Config.Blocked Commands"));
        // The stored prefix keeps & codes; the answers' PREFIX shows the same codes with § instead
        // and ends in a space and §7.
        assertEquals("&e&l&oSystem &7|", YamlConfiguration.loadConfiguration(main.msg).getString("Messages.Prefix"));
    }
}
