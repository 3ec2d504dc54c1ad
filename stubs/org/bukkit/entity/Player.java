// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** An online player: only an op holds permissions, and its messages are printed as [NAME] text. */
public class Player extends CommandSender {
  private final String name;
  private final PlayerInventory inventory = new PlayerInventory();
  private Location location;
  private boolean op;
  private Player killer;

  public Player(String name, Location location) {
    this.name = name;
    this.location = location;
  }

  public String getName() {
    return name;
  }

  public Location getLocation() {
    return location;
  }

  public boolean teleport(Location location) {
    if (location.getWorld() == null) {
      throw new IllegalArgumentException("location.world is null");
    }
    this.location = location;
    return true;
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public void setOp(boolean op) {
    this.op = op;
  }

  /**
   * Any permission name gives the op flag here; Bukkit also grants permissions by their default
   * value and by attachments, so non-ops can hold some.
   */
  @Override
  public boolean hasPermission(String permission) {
    return op;
  }

  @Override
  public void sendMessage(String message) {
    Bukkit.getServer().print("[" + name + "] " + message);
  }

  public boolean performCommand(String line) {
    return Bukkit.getServer().dispatchCommand(this, line);
  }

  public Player getKiller() {
    return killer;
  }

  public void setKiller(Player killer) {
    this.killer = killer;
  }
}
