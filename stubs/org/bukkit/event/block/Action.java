// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.event.block;

/**
 * Bukkit's Action also has left clicks.
 */
public enum Action {
  RIGHT_CLICK_BLOCK
}
