// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.command;

import org.bukkit.Bukkit;

/** The console sender: its messages are printed as they are, and it holds every permission. */
public class CommandSender {
  public void sendMessage(String message) {
    Bukkit.getServer().print(message);
  }

  public boolean hasPermission(String permission) {
    return true;
  }
}
