// Stands in for the server's own player.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public int ping;
}
