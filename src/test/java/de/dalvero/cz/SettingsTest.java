/*
 * A Config.yml written before start sets the wait to one minute and blocks only /msg and /tell, so
 * /me from a five-second player passes.
 */
package de.dalvero.cz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsTest extends ServerTest
{
    @Test
    public void editedTimeAndListAreUsedAtTheNextStart() throws Exception
    {
        start("Config:\n  Time: 1\n  Blocked Commands: [/msg, /tell]\n", "Neu 100");
        assertBlock("Neu /msg Alt hi", "Du musst 1 Minuten online sein um den Command");
        assertEquals("[Neu] Unknown command.\n", say("Neu /me winkt"));
    }
}
