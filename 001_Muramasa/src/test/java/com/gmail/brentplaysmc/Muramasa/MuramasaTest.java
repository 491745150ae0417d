/*
 * Drives the Muramasa plug-in through the console server by feeding it event lines, then checks
 * the printed output for chat messages and show lines. A new server is built before every test and
 * loads the compiled classes from target/classes, so ops, players and held items never carry over
 * between tests.
 */
package com.gmail.brentplaysmc.Muramasa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

public class MuramasaTest {
	@TempDir
	File folder;
	/**
	 * Collects everything the server and its players print across all run calls of one test, so
	 * later asserts also see lines printed by earlier calls.
	 */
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
		// Returns the whole output so far, not only the lines this call produced.
		return out.toString();
	}

	@Test
	public void anOpRenamesTheIronSwordInHand() {
		String out = run("op Steve", "hold Steve IRON_SWORD 1", "Steve /muramasa", "show Steve");
		assertTrue(out.contains("Steve: You have successfully created a Muramasa!"), out);
		assertTrue(out.contains("Steve holds 1 IRON_SWORD \"Muramasa\";"), out);
	}

	@Test
	public void aPlayerWhoIsNotOpOrHoldsNoIronSwordIsTurnedAway() {
		// Alex is never made op, and Steve is op but holds a diamond, so both must be refused and
		// both held items must stay unnamed and unchanged.
		String out = run("hold Alex IRON_SWORD 1", "Alex /muramasa", "show Alex", "op Steve", "hold Steve DIAMOND 1", "Steve /muramasa", "show Steve");
		assertTrue(out.contains("Alex: You need to be op to use this command!"), out);
		assertTrue(out.contains("Alex holds 1 IRON_SWORD;"), out);
		assertTrue(out.contains("Steve: To make a Muramasa, you need to hold an ironsword!"), out);
		assertTrue(out.contains("Steve holds 1 DIAMOND;"), out);
		assertTrue(!out.contains("successfully"), out);
	}

	@Test
	public void aHitWithTheMuramasaAloneTakesOneFoodPointAndNoneBelowZero() {
		// This hit comes before /muramasa, so Alex's first show line must still read food 20.
		run("hold Steve IRON_SWORD 1", "hit Steve Alex", "show Alex");
		// Bob starts at food 0, so the third assert checks that a hit never takes his food below
		// zero.
		server.player("Bob").setFoodLevel(0);
		String out = run("op Steve", "Steve /muramasa", "hit Steve Alex", "show Alex", "hit Steve Bob", "show Bob");
		assertTrue(out.contains("Alex holds 0 AIR; slots:; food 20;"), out);
		assertTrue(out.contains("Alex holds 0 AIR; slots:; food 19;"), out);
		assertTrue(out.contains("Bob holds 0 AIR; slots:; food 0;"), out);
	}
}
