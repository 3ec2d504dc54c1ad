// Stand-in for a Minecraft server (stubs/ is a plain stand-in, not the real one): it holds the
// online players, the worlds, the listeners and the one plugin, and prints what players are told.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  /** Online players by lower-case name, in the order they joined. */
  final Map<String, Player> players = new LinkedHashMap<>();
  final Map<String, World> worlds = new HashMap<>();
  private final PluginManager pluginManager = new PluginManager();
  private final CommandSender console = new CommandSender();
  private final Consumer<String> out;
  JavaPlugin plugin;
  Set<String> commands;

  Server(Consumer<String> out) {
    this.out = out;
  }

  /** Prints a line without its colour codes. */
  public void print(String text) {
    out.accept(text.replaceAll("\u00a7.", ""));
  }

  /** Prints an exception that a handler or a command threw, and where it was thrown. */
  public void report(Throwable e) {
    print("[error] " + e + " at " + e.getStackTrace()[0]);
  }

  public World getWorld(String name) {
    return worlds.get(name);
  }

  World world(String name) {
    return worlds.computeIfAbsent(name, World::new);
  }

  public Player getPlayer(String name) {
    return name == null ? null : players.get(name.toLowerCase());
  }

  public Collection<Player> getOnlinePlayers() {
    return players.values();
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public CommandSender getConsoleSender() {
    return console;
  }

  public void broadcastMessage(String message) {
    print("[broadcast] " + message);
  }

  /** Runs a command line typed without its slash through the plugin that plugin.yml gives it to. */
  public boolean dispatchCommand(CommandSender sender, String line) {
    String[] words = line.trim().split(" +");
    if (!commands.contains(words[0].toLowerCase())) {
      sender.sendMessage("Unknown command.");
      return false;
    }
    try {
      Command command = new Command(words[0].toLowerCase());
      return plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    } catch (RuntimeException e) {
      report(e);
      return false;
    }
  }
}
