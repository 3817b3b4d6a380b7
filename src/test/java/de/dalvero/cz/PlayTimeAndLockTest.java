/*
 * Starts once with an empty Config.yml and four players. It then checks chat and blocked commands
 * against play time and the bypass permission, and the answer for another player's time.
 */
package de.dalvero.cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class PlayTimeAndLockTest extends ServerTest
{
    @BeforeClass
    public static void startWithDefaults() throws Exception
    {
        // At 20 ticks per second, 100 ticks are five seconds and Grenze's 6000 ticks are exactly
        // five minutes; Alt's 7260 ticks make 363 seconds, printed as 6 minutes.
        start("", "Neu 100", "Alt 7260", "Vip 100 system.bypass", "Grenze 6000");
    }

    @Test
    public void otherPlayersTimeOrNotFound() throws Exception
    {
        assertEquals("[Neu] " + PREFIX + "Der Spieler §cAlt §7ist schon 6 Minuten auf unserm Netzwerk online!\n", say("Neu /playtime Alt"));
        assertEquals("[Neu] " + PREFIX + "Der Spieler §cBob §7wurde nicht gefunden!\n", say("Neu /online Bob"));
    }

    @Test
    public void newPlayersChatIsCancelledOthersReachEveryone() throws Exception
    {
        assertBlock("Neu hallo", "[Neu] " + PREFIX + "Du musst 5 Minuten online sein um schreiben zu können!");
        assertTrue(say("Alt hallo").contains("[Neu] <Alt> hallo"));
    }

    @Test
    public void newPlayersBlockedCommandIsCancelledOthersRun() throws Exception
    {
        assertBlock("Neu /msg Alt hi", "[Neu] " + PREFIX + "Du musst 5 Minuten online sein um den Command §c/msg Alt hi §7freizuschalten!");
        // "Unknown command." means the line got past the plugin, since this server knows only the
        // commands in plugin.yml.
        assertEquals("[Alt] Unknown command.\n", say("Alt /msg Neu hi"));
    }

    @Test
    public void chatLockedAtTheLimitCommandsFreeBypassAndWholeWords() throws Exception
    {
        // At exactly five minutes chat stays locked, while blocked commands pass.
        assertBlock("Grenze hallo", "schreiben");
        assertEquals("[Grenze] Unknown command.\n", say("Grenze /tell Alt hi"));
        assertTrue(say("Vip hallo").contains("[Neu] <Vip> hallo"));
        assertEquals("[Vip] Unknown command.\n", say("Vip /me winkt"));
        // Matching ignores case, and the message repeats the command as it was typed.
        assertBlock("Neu /MSG x", "Command §c/MSG x");
        assertEquals("[Neu] Unknown command.\n", say("Neu /message x"));
    }
}
