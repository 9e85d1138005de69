/*
 * Runs the plugin end to end on the stub server: each test feeds script lines for players, ticks
 * and hits, captures what staff receive on standard output and compares it with one expected
 * alert. The first test runs twice, first with no lines so a config file ends up on disk, then
 * again after raising its reach values. The measured TPS is masked before comparing.
 */
package anticheat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class ReachTest {

	static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(lines);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void enablingWritesConfigAndGroundHitPastReachAlertsStaffWithMeasuredTps() throws Exception {
		File config = new File("plugins/anticheat/config.yml");
		config.delete();
		run();
		// Appends .5 after the first character of every reach value, so a value written as 4 would
		// become 4.5.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replaceAll(" reach: .", "$0.5").getBytes());
		String out = run("Staff 1 1 1 air 20 anticheat.alerts", "Guest 1 1 4.4 ground 0", "Jump 1 5.4 1 air 0", "Steve 3 4 7 ground 80", "tick 200", "hit Guest Staff",
				"hit Jump Staff", "hit Steve Staff");
		// Steve is offset (2, 3, 6) from Staff, giving 7.0; after 200 sleeping ticks the TPS must
		// read 15 to 19.x.
		assertEquals("Staff <- §c[AntiCheat] §r§7Steve reach 7.0 (ping 80/20, TPS 1x)\n", out.replaceFirst("TPS 1[5-9]\\.\\d+", "TPS 1x"));
		assertTrue(config.exists());
	}

	@Test
	public void airHitJudgedByCriticalAndNoAlertForBypassPingOrMob() throws Exception {
		String out = run("Staff 0 0 0 ground 0 anticheat.alerts", "Trusted 5 0 0 ground 0 anticheat.bypass.normal", "Lag 0 -5 0 ground 500",
				"Jump 3.8 0 0 air 0", "Leap 0 5 0 air 0", "hit Trusted Staff", "hit Lag Staff", "hit Leap Lag", "hit Jump Staff", "hit Zombie Staff",
				"hit Leap Zombie", "hit Leap Staff");
		// Leap is 5 above Staff, giving 5.0; no tick line runs here, so any TPS figure is masked.
		assertEquals("Staff <- §c[AntiCheat] §r§7Leap reach 5.0 (ping 0/0, TPS n)\n", out.replaceFirst("TPS [\\d.]+", "TPS n"));
	}
}
