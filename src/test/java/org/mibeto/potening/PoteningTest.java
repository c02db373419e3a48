/*
 * Runs the potion command end to end: each test registers two stub players, loads the plugin named
 * in plugin.yml through the Bukkit stub, dispatches a command line as one sender and checks what
 * each player received, in order.
 */
package org.mibeto.potening;

import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class PoteningTest {
	/**
	 * Steve holds both permissions and Alex only the base one; the refusal test relies on that
	 * difference.
	 */
	private final Player steve = new Player("Steve", "Potening.use", "Potening.use.player");
	private final Player alex = new Player("Alex", "Potening.use");
	@Before
	public void start() throws Exception {
		Bukkit.players.put("Steve", steve);
		Bukkit.players.put("Alex", alex);
		Bukkit.load();
	}
	private String run(Player sender, String line) {
		Bukkit.dispatch(sender, line);
		// Joins both lists' toString forms, Steve's first, so "[][X]" means only Alex received X.
		return steve.received + "" + alex.received;
	}
	@Test
	public void givesEffectToSender() {
		assertEquals("[][SPEED 120 ticks, amplifier 1]", run(alex, "potion Speed"));
	}
	@Test
	public void givesEffectToSenderForSeconds() {
		// Expected ticks are seconds times 20, so 30 seconds gives 600; with no seconds the tests
		// expect 120.
		assertEquals("[JUMP 600 ticks, amplifier 1][]", run(steve, "potion jump 30"));
	}
	@Test
	public void givesEffectToPlayer() {
		assertEquals("[][POISON 120 ticks, amplifier 1]", run(steve, "potion poison Alex"));
	}
	@Test
	public void givesEffectToPlayerForSeconds() {
		assertEquals("[][HEAL 100 ticks, amplifier 1]", run(steve, "potion heal Alex 5"));
	}
	@Test
	public void refusesWithMessageAndUsage() {
		String usage = "/potion <effect> [player] [seconds]", denied = "You don't have Permissions to Perform this Command!";
		List<String> console = new ArrayList<>();
		// The method reference acts as a console sender that only collects messages; each refusal
		// is expected to be followed by the usage line that dispatch sends when onCommand returns
		// false.
		Bukkit.dispatch(console::add, "potion speed");
		Bukkit.dispatch(alex, "potion speed 5");
		for(String line : new String[] {"potion", "potion fly Alex", "potion speed Bob 5", "potion speed Alex soon", "potion speed Alex 5 5"}) {
			run(steve, line);
		}
		assertEquals(Arrays.asList("How should I give you a Potion Effect?!", usage), console);
		assertEquals(Arrays.asList(denied, usage), alex.received);
		assertEquals(Arrays.asList("please add Arguments!", usage, "fly isn't a potion!", usage, "The Player Bob isn't online!", usage,
				"soon isn't a number!", usage, denied, usage), steve.received);
	}
}
