// Stands in for the server's player with its own handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	public CraftPlayer(String[] line) {
		super(line);
	}

	public EntityPlayer getHandle() {
		// New handle per call; CraftBukkit returns the same one.
		EntityPlayer handle = new EntityPlayer();
		handle.ping = Integer.parseInt(line[5]);
		return handle;
	}
}
