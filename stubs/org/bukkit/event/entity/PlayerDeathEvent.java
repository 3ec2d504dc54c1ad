// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {
  private final Player player;

  public PlayerDeathEvent(Player player) {
    this.player = player;
  }

  public Player getEntity() {
    return player;
  }
}
