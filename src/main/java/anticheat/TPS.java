package anticheat;

/**
 * Measures the ticks per second over the last 100 ticks.
 */
public class TPS implements Runnable {
	private static long[] ticks = new long[100]; // times of the last ticks
	private static int count;

	public void run() {
		ticks[count++ % 100] = System.nanoTime();
	}

	public static double getTPS() {
		if (count < 100) {
			return 20; // not measured yet
		}
		// 99 intervals lie between newest and oldest slot; 4.95 s gives 20.
		return 99 * 1E9 / (ticks[(count - 1) % 100] - ticks[count % 100]);
	}
}
