// Stands in for the server's plugin base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
	public File dataFolder;
	private YAMLConfiguration config;

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			if (!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public YAMLConfiguration getConfig() {
		try {
			if (config == null) {
				// Reads only the file, unlike Bukkit, which also takes defaults from the bundled
				// config.yml.
				new FileHandler(config = new YAMLConfiguration()).load(new File(dataFolder, "config.yml"));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return config;
	}
}
