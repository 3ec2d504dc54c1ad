/*
 * Counts deaths and kills: each player death adds one death to the victim's stats entry, and one
 * kill to the killer's when another player made the kill.
 */
package FB.FFA;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {//  PLAYER DEATH -- add death stat and killer's kill stat

  @EventHandler
  public void onDeath(PlayerDeathEvent e) {
    Player entity = e.getEntity();
    Player killer = e.getEntity().getKiller();
    Stats.addDeaths(entity.getName(), 1);
    if (killer != null) {
      Stats.addKills(killer.getName(), 1);
    }

  }
}
