// Stands in for the server's player.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;

public class Player {
	protected final String[] line;

	public Player(String[] line) {
		this.line = line;
	}

	public String getName() {
		return line[0];
	}

	public Location getLocation() {
		return new Location(Double.parseDouble(line[1]), Double.parseDouble(line[2]), Double.parseDouble(line[3]));
	}

	public boolean isOnGround() {
		return line[4].equals("ground");
	}

	public boolean hasPermission(String name) {
		// Only listed names count; Bukkit also applies op and default permissions.
		return Arrays.asList(line).subList(6, line.length).contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(line[0] + " <- " + message);
	}
}
