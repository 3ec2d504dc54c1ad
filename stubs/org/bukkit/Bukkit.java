// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Static access to the running server, which the console sets when it starts. */
public class Bukkit {
  static Server server;

  public static Server getServer() {
    return server;
  }

  public static CommandSender getConsoleSender() {
    return server.getConsoleSender();
  }

  public static PluginManager getPluginManager() {
    return server.getPluginManager();
  }

  public static Collection<Player> getOnlinePlayers() {
    return server.getOnlinePlayers();
  }

  /**
   * Returns nothing here; Bukkit's broadcastMessage returns the number of recipients.
   */
  public static void broadcastMessage(String message) {
    server.broadcastMessage(message);
  }
}
