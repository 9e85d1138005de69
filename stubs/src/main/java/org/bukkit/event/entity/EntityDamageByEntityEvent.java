// Stands in for the server's event of one entity hitting another.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	private final Object damager;
	private final Object entity;

	/**
	 * Takes any objects; Bukkit's takes entities, cause and damage.
	 */
	public EntityDamageByEntityEvent(Object damager, Object entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Object getDamager() {
		return damager;
	}

	public Object getEntity() {
		return entity;
	}
}
