// Stands in for the server, with its start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<Runnable> tasks = new ArrayList<>();
	private long ticks;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Returns no task id, unlike Bukkit, which returns an int; tasks run only while a tick line
	 * advances the counter.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = ticks + delay;
		tasks.add(() -> {
			if (ticks >= first && (ticks - first) % period == 0) {
				task.run();
			}
		});
	}

	private Object entity(String name) {
		// An unknown name becomes a plain Object, whereas a Bukkit damager is always an Entity.
		return players.containsKey(name) ? players.get(name) : new Object(); // anyone else is a mob
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		YAMLConfiguration yml = new YAMLConfiguration();
		yml.read(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.getString("name"));
		plugin.onEnable();
		for (String arg : args) {
			String[] line = arg.split(" ");
			if (line[0].equals("tick")) {
				for (int i = Integer.parseInt(line[1]); i > 0; i--, server.ticks++) {
					server.tasks.forEach(Runnable::run);
					Thread.sleep(50);
				}
			} else if (line[0].equals("hit")) {
				server.pluginManager.callEvent(new EntityDamageByEntityEvent(server.entity(line[1]), server.entity(line[2])));
			} else {
				server.players.put(line[0], new CraftPlayer(line));
			}
		}
	}
}
