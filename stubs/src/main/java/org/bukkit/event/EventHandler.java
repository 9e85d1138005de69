// Stands in for the server's mark of an event handler.
package org.bukkit.event;

/**
 * No priority or ignoreCancelled, unlike Bukkit's.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
