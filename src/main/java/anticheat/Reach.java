package anticheat;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Alerts staff when one player hits another from farther than the configured reach for their
 * ground state.
 */
public class Reach implements Listener {
	private Main main;

	public Reach(Main main) {
		this.main = main;
	}

	@EventHandler
	public void EntityDamageByEntity(EntityDamageByEntityEvent e) { // when an entity is damaged by another entity

		// This result is discarded; the value used later is read again below.
		TPS.getTPS(); // get tps
		if (!(e.getDamager() instanceof Player)) {
			return;
		} // if damager or victim not player return
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getDamager(); // p is damager
		Player victim = (Player) e.getEntity(); // victim the player that got hit 
		double distance = p.getLocation().distance(victim.getLocation()); // distance
		// Rounding down to precisionreach places, 3.4567 with precision 2 becomes 3.45, so a hit
		// only just over the limit can round to it and fail the check.
		BigDecimal bd = new BigDecimal( distance); // make a new big decimal and set it to distance
		bd = bd.setScale(main.getConfig().getInt("precisionreach"), RoundingMode.DOWN); //precisionreach
		distance = bd.doubleValue(); // distance set to bd
		double tps = TPS.getTPS(); // tps 
		BigDecimal bd1 = new BigDecimal( tps); // make a new big decimal and set it to TPS
		bd1 = bd1.setScale(main.getConfig().getInt("precisiontps"), RoundingMode.DOWN); // precisiontps
		tps = bd1.doubleValue();

		// Ping comes from the NMS handle of 1_8_R3, so this cast fails on any other server build.
		int attackerPing = ((CraftPlayer) p).getHandle().ping; // player hit ping
		int victimPing = ((CraftPlayer) victim).getHandle().ping; // player that got hit ping

		String prefix = main.getConfig().getString("Prefix").replace("&", "§"); //prefix =§ and prefix at config
		String warning = new StringBuilder(prefix).append("§r") // message prefix and string builder §r
				.append(main.getConfig().getString("message").replace("&", "§")
						.replace("%PLAYER%", p.getName()).replace("%REACH%", String.valueOf(distance)) // %PLAYER% = attacker name %REACH% = distance
						.replace("%ATTACKERPING%", String.valueOf(attackerPing)) //attacker ping %ATTACKERPING%
						.replace("%VICTIMPING%", String.valueOf(victimPing)) // victim ping %VICTIMPING%
						.replace("%TPS%", String.valueOf(tps))) // servers tps %TPS% 
				.toString(); //turn it all into a string
//normal
		if ((e.getEntity() instanceof Player)  // if e instance = player 

				&& (!(p.hasPermission(main.getConfig().getString("Reach.Normal.bypass"))))// if player doesn't have bypass move on
				&& (attackerPing < main.getConfig().getInt("Reach.Normal.pingattackermax")) // if player below ping move on
				&& (victimPing < main.getConfig().getInt("Reach.Normal.pingvictimmax")) // if victim below ping move on
				&& (tps > main.getConfig().getDouble("Reach.Normal.tpsminimum"))  // if tps bigger than move on
				&& (p.isOnGround()) // if on ground move on
				&& (distance > main.getConfig().getDouble("Reach.Normal.reach"))) { // if over reach move on
			
			// Ground hits use the Normal settings; airborne hits use Critical, so at most one
			// block fires per hit.
			for (Player alerts : Bukkit.getOnlinePlayers()) { // check every player online
				// The permission node is reread from config for each online player.
				if (alerts.hasPermission(main.getConfig().getString(("Reach.Normal.permission")))) { //if has alerts permisson
					alerts.sendMessage(warning);// warn them of cheater 
				}
			
			}
		}
//critical
		if ((e.getEntity() instanceof Player)  // if e instance = player 
				&& (!(p.hasPermission(main.getConfig().getString("Reach.Critical.bypass"))))// if player doesn't have bypass move on
				&& (attackerPing < main.getConfig().getInt("Reach.Critical.pingattackermax")) // if player below ping move on
				&& (victimPing < main.getConfig().getInt("Reach.Critical.pingvictimmax")) // if victim below ping move on
				&& (tps > main.getConfig().getDouble("Reach.Critical.tpsminimum"))  // if tps bigger than move on
				&& (!(p.isOnGround())) // if not on ground move on
				&& (distance > main.getConfig().getDouble("Reach.Critical.reach"))) { // if over reach move on 
			
			for (Player alerts : Bukkit.getOnlinePlayers()) {// check every player online
				if (alerts.hasPermission(main.getConfig().getString(("Reach.Critical.permission")))) { //if has alerts permisson
					alerts.sendMessage(warning); // warn them of cheater 
				}

			}
			
		}

	}

}
