/*
 * Enables the plugin: it starts a repeating scheduled task, writes the default config, and
 * registers the Reach listener, which reads that config whenever one player damages another.
 */
package anticheat;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
	
	// Runs the TPS task on the main thread every tick, after a first delay of 100 ticks.
	Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new TPS(), 100L, 1L);
	saveDefaultConfig();
	PluginManager pm = getServer().getPluginManager();
	// Reach keeps this plugin instance so that each hit can read the current config values.
	pm.registerEvents(new Reach(this), this);
	


	//event register
	Bukkit.getServer().getPluginManager().registerEvents(this, this);
	

}}
