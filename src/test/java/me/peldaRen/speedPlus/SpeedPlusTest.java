/*
 * Runs the SpeedPlus plugin in-process and checks its config handling and speed command against
 * the captured console text. start redirects System.out to one buffer, feeds scripted input lines
 * through System.in, then calls Bukkit.main; the config file is deleted before and after each
 * test.
 */
package me.peldaRen.speedPlus;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.potion.PotionEffectType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpeedPlusTest {

	private static final Path BUNDLED = Paths.get("target/classes/config.yml");
	private static final Path CONFIG = Paths.get("plugins/SpeedPlus/config.yml");
	private static final String CREATED = "[console] \u00a7aconfig.yml has been created!\n";
	private static final String LOADED = "[console] \u00a7aconfig.yml has been loaded!\n";
	/**
	 * Shared across every start call in a test, so a second call's result still begins with the
	 * first run's output.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Each test starts without a config, which is why CREATED always leads the expected output.
	 */
	@Before
	@After
	public void deleteConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	// edit, if any, is written to config.yml once the plugin is enabled.
	private String start(String edit, String lines) throws Exception {
		System.setOut(new PrintStream(out));
		// The first stream writes edit when System.in is first read, then returns end-of-stream so
		// reading moves on to the scripted lines.
		System.setIn(new SequenceInputStream(new InputStream() {
			@Override
			public int read() throws IOException {
				if (edit != null)
					Files.write(CONFIG, edit.getBytes());
				return -1;
			}
		}, new ByteArrayInputStream(lines.getBytes())));
		Bukkit.main(new String[] { "target/classes" });
		return out.toString();
	}

	@Test
	public void enableCopiesThenLoadsConfig() throws Exception {
		start(null, "");
		assertEquals(Files.readAllLines(BUNDLED), Files.readAllLines(CONFIG));
		Files.write(CONFIG, "NO-PERMISSION: Denied".getBytes());
		// CREATED comes from the first run and LOADED from this one, which finds the file and uses
		// its NO-PERMISSION text.
		assertEquals(CREATED + LOADED + "[Steve] Denied\n", start(null, "Steve speed"));
	}

	@Test
	public void speedToggles() throws Exception {
		start(null, "Steve speed\nconsole perm Steve speedPlus.speed\nSteve speed\nSteve speed\nSteve speed");
		// Death clears the effect.
		Main.speeding.get(0).removePotionEffect(PotionEffectType.SPEED);
		((Main) Bukkit.getServer().plugin).giveSpeed(Main.speeding.get(0));
		// 2147483647 is Integer.MAX_VALUE ticks.
		String on = "Steve got SPEED amplifier 1 for 2147483647 ticks\n[Steve] \u00a7aSpeed on!\n";
		assertEquals(CREATED + "[Steve] \u00a7cNo permission!\n" + on + "Steve lost SPEED\n[Steve] \u00a7cSpeed off!\n"
				+ on + "Steve lost SPEED\n" + on, out.toString());
	}

	@Test
	public void anArgumentReloadsIfAllowed() throws Exception {
		// Alex lacks speedPlus.reload, and his Denied reply uses the edited text, so the reload
		// read the new file.
		assertEquals(CREATED + LOADED + "[Steve] Reloaded\n[Alex] Denied\n",
				start("RELOAD-CONFIG: Reloaded\nNO-PERMISSION: Denied", "console perm Steve speedPlus.reload\n"
						+ "Steve speed x\nAlex speed x"));
	}

	@Test
	public void consoleGetsUsage() throws Exception {
		assertEquals(CREATED + "[console] /speed [reload]\n", start(null, "console speed"));
	}

	@Test
	public void saveConfigWritesFile() throws Exception {
		start(null, "");
		// Deleting the file makes saveConfig recreate it from the bundled copy, which the next
		// check compares.
		Files.delete(CONFIG);
		((Main) Bukkit.getServer().plugin).config.saveConfig();
		assertEquals(CREATED + "[console] config.yml\u00a7a has been saved!\n", out.toString());
		assertEquals(Files.readAllLines(BUNDLED), Files.readAllLines(CONFIG));
	}
}
