/*
 * Checks the Smelter plug-in's /smelt command through a console server: the coal cost, the
 * five-second wait, the material each item becomes, and refusals. Each test gets a new server
 * loaded from target/classes with a temporary plugins folder, and reads back all the output
 * printed so far.
 */
package com.gmail.brentplaysmc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

public class SmelterTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer server;

	@BeforeEach
	public void load() throws Exception {
		server = new ConsoleServer(folder, new PrintStream(out, true));
		server.load(new File("target/classes"));
	}

	private String run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString();
	}

	@Test
	public void smeltingTurnsTheHeldStackForOneCoalAnItem() {
		// 16 raw beef with 16 coal in slot 1 spends all the coal, so the slots list in the show
		// line ends empty.
		String out = run("perm Steve smelt.use", "hold Steve RAW_BEEF 16", "give Steve COAL 16", "Steve /smelt", "show Steve");
		assertTrue(out.contains("Steve: [Smelter] You have smelted your RAW_BEEF at the cost of 16 coal."), out);
		assertTrue(out.contains("Steve holds 16 COOKED_BEEF; slots:;"), out);
	}

	@Test
	public void aPlayerWaitsFiveSecondsWhoeverElseSmelts() throws Exception {
		// Steve's first smelt turns 2 iron ore into ingots and uses 2 of his 4 coal. His second
		// /smelt follows right after Alex's, so it is refused, leaving 2 GOLD_ORE and 1=2 COAL.
		run("perm Steve smelt.use", "perm Alex smelt.use", "hold Steve IRON_ORE 2", "give Steve COAL 4", "Steve /smelt",
				"hold Alex IRON_ORE 1", "give Alex COAL 1", "Alex /smelt", "hold Steve GOLD_ORE 2", "Steve /smelt", "show Steve");
		// Waits past the five seconds, so the next /smelt succeeds and uses the last 2 coal, which
		// leaves the slots list empty.
		Thread.sleep(5500);
		String out = run("Steve /smelt", "show Steve");
		assertTrue(out.contains("Steve: You need to wait five seconds between smelts!"), out);
		assertTrue(out.contains("Steve holds 2 GOLD_ORE; slots: 1=2 COAL;"), out);
		assertTrue(out.contains("Steve holds 2 GOLD_INGOT; slots:;"), out);
	}

	@Test
	public void sandBecomesGlassAndNetherrackNetherBrick() {
		String out = run("perm Steve smelt.use", "hold Steve SAND 3", "give Steve COAL 3", "Steve /smelt", "show Steve",
				"perm Alex smelt.use", "hold Alex NETHERRACK 3", "give Alex COAL 3", "Alex /smelt", "show Alex");
		assertTrue(out.contains("Steve holds 3 GLASS;"), out);
		assertTrue(out.contains("Alex holds 3 NETHER_BRICK_ITEM;"), out);
	}

	@Test
	public void aRefusedSmeltTakesNothing() {
		// Steve is one coal short (16 beef, 15 coal), Alex lacks smelt.use, and Bob's only coal
		// has data value 1, which does not count as coal. The final /smelt is sent by the console
		// rather than by a player.
		String out = run("perm Steve smelt.use", "hold Steve RAW_BEEF 16", "give Steve COAL 15", "Steve /smelt", "show Steve",
				"give Alex COAL 16", "hold Alex RAW_BEEF 16", "Alex /smelt", "show Alex",
				"perm Bob smelt.use", "hold Bob RAW_BEEF 4", "give Bob COAL 4 1", "Bob /smelt", "show Bob", "/smelt");
		assertTrue(out.contains("Steve holds 16 RAW_BEEF; slots: 1=15 COAL;"), out);
		assertTrue(out.contains("Alex: You need the permission smelt.use!"), out);
		assertTrue(out.contains("Alex holds 16 RAW_BEEF; slots: 1=16 COAL;"), out);
		assertTrue(out.contains("Bob holds 4 RAW_BEEF; slots: 1=4 COAL:1;"), out);
		// The console's /smelt is the last line, so the output must end with the usage line the
		// console receives.
		assertTrue(out.endsWith("CONSOLE: Usage: /smelt, holding the stack to smelt, with one coal for each item\n"), out);
	}
}
