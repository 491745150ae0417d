/*
 * Checks the configurable Smelter: the config.yml prefix and messages, coal taken from several
 * slots, experience for diamond ore, and refusals that leave the inventory untouched. The run
 * method builds and loads a new server on each call, so a test can first write config.yml under
 * the temporary plugins folder. That path assumes the plug-in's name is Smelter.
 */
package com.gmail.brentplaysmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

public class SmelterTest {
	@TempDir
	File folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Each call makes a new server with new players, so each test calls run only once with all its
	 * lines.
	 */
	private String run(String... lines) throws Exception {
		ConsoleServer server = new ConsoleServer(folder, new PrintStream(out, true));
		server.load(new File("target/classes"));
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString();
	}

	@Test
	public void smeltingTakesOneCoalAnItemFromAnySlotsAndUsesTheStoredPrefix() throws Exception {
		File config = new File(folder, "Smelter/config.yml");
		config.getParentFile().mkdirs();
		// Only Prefix is set here. Afterwards the file must also hold the other keys with their
		// default values, listed after Prefix in the defaults' order.
		Files.write(config.toPath(), "Prefix: Forge\n".getBytes(StandardCharsets.UTF_8));
		// The two stacks of 10 coal go to slots 1 and 2. 16 items take all 10 from slot 1 and 6
		// from slot 2, which leaves 2=4 COAL.
		String out = run("perm Steve smelt.use", "hold Steve IRON_ORE 16", "give Steve COAL 10", "give Steve COAL 10", "Steve /smelt", "show Steve");
		assertTrue(out.contains("Steve: [Forge] You have smelted your IRON_ORE at the cost of 16 coal."), out);
		assertTrue(out.contains("Steve holds 16 IRON_INGOT; slots: 2=4 COAL;"), out);
		assertEquals("Prefix: Forge\nExp: 5\nSmeltablemessage: That item cannot be smelted!\nCoalmessage: You need one coal for each item you smelt!\n",
				new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void diamondOreGivesTheConfiguredLevelsOncePerStack() throws Exception {
		String out = run("perm Steve smelt.use", "hold Steve DIAMOND_ORE 3", "give Steve COAL 3", "Steve /smelt", "show Steve");
		// Three diamond ores give level 5, not 15, so the Exp value of 5 is granted once for the
		// whole stack.
		assertTrue(out.contains("Steve holds 3 DIAMOND; slots:; food 20; level 5"), out);
	}

	@Test
	public void aRefusedSmeltTakesNothing() throws Exception {
		// Steve lacks one coal for 8 sand and then holds an iron sword, which cannot be smelted.
		// Alex lacks smelt.use, and Bob's coal has data value 1. Every refusal must leave the hand
		// and slots as they were.
		String out = run("perm Steve smelt.use", "hold Steve SAND 8", "give Steve COAL 7", "Steve /smelt", "show Steve",
				"hold Steve IRON_SWORD 1", "Steve /smelt", "show Steve",
				"hold Alex SAND 8", "give Alex COAL 8", "Alex /smelt", "show Alex",
				"perm Bob smelt.use", "hold Bob IRON_ORE 4", "give Bob COAL 4 1", "Bob /smelt", "show Bob");
		assertTrue(out.contains("Steve: [Smelter] You need one coal for each item you smelt!"), out);
		assertTrue(out.contains("Steve holds 8 SAND; slots: 1=7 COAL;"), out);
		assertTrue(out.contains("Steve: [Smelter] That item cannot be smelted!"), out);
		assertTrue(out.contains("Steve holds 1 IRON_SWORD; slots: 1=7 COAL;"), out);
		assertTrue(out.contains("Alex: You need the permission smelt.use!"), out);
		assertTrue(out.contains("Alex holds 8 SAND; slots: 1=8 COAL;"), out);
		assertTrue(out.contains("Bob holds 4 IRON_ORE; slots: 1=4 COAL:1;"), out);
	}
}
