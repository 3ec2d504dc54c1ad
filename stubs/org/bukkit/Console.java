// The stand-in server's console (stubs/ is a plain stand-in for a Minecraft server, not the real
// one): it loads the plugin that plugin.yml names, enables it, runs one action per line of standard
// input, and disables the plugin at the end of input. The README lists the lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
  private final Server server;
  private Block sign;

  /** Starts a new server that prints to out, and loads and enables the plugin. */
  public Console(Consumer<String> out) throws Exception {
    server = new Server(out);
    Bukkit.server = server;
    YamlConfiguration description = YamlConfiguration.loadConfiguration(
        new InputStreamReader(Console.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
    server.commands = description.getConfigurationSection("commands").getKeys(false);
    server.plugin = JavaPlugin.load(description.getString("main"), description.getString("name"));
    server.plugin.onEnable();
  }

  public static void main(String[] args) throws Exception {
    Console console = new Console(System.out::println);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      try {
        console.run(line);
      } catch (RuntimeException e) {
        console.server.report(e);
      }
    }
    console.stop();
  }

  public void stop() {
    server.plugin.onDisable();
  }

  /** Runs one console line: an action, a player's name, and the rest of the line. */
  public void run(String line) {
    String[] words = line.trim().split(" +", 3);
    String rest = words.length > 2 ? words[2] : "";
    if (words.length < 2) {
      if (!words[0].isEmpty()) {
        server.print("Usage: ACTION NAME ...");
      }
      return;
    }
    if (words[0].equals("join")) {
      // Player, Sign and Block are plain classes built directly here, unlike Bukkit, where they
      // are interfaces that the server implements.
      Player player = new Player(words[1], new Location(server.world("world"), 0, 64, 0));
      server.players.put(words[1].toLowerCase(), player);
      server.getPluginManager().callEvent(new PlayerJoinEvent(player));
      return;
    }
    Player player = server.getPlayer(words[1]);
    if (player == null) {
      server.print(words[1] + " is not online");
      return;
    }
    switch (words[0]) {
      case "op" -> player.setOp(true);
      case "tp" -> {
        String[] at = rest.split(" +");
        player.teleport(new Location(server.world(at[0]),
            Double.parseDouble(at[1]), Double.parseDouble(at[2]), Double.parseDouble(at[3])));
      }
      case "cmd" -> player.performCommand(rest);
      case "death" -> {
        player.setKiller(server.getPlayer(rest));
        server.getPluginManager().callEvent(new PlayerDeathEvent(player));
      }
      case "sign" -> {
        Sign state = new Sign();
        state.getLines()[0] = rest;
        sign = new Block(state);
        // The event gets only the sign's own line array, with no block or player as Bukkit gives,
        // so lines a handler changes show in the print below.
        server.getPluginManager().callEvent(new SignChangeEvent(state.getLines()));
        server.print("[sign] " + String.join(" | ", state.getLines()));
      }
      // Every click is a right click on the block from the latest sign line by any player, so it
      // carries null before any sign line.
      case "click" -> server.getPluginManager().callEvent(
          new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
      case "show" -> {
        Location at = player.getLocation();
        server.print("[show] " + player.getName() + " " + at.getWorld().getName() + " " + at.getX() + " "
            + at.getY() + " " + at.getZ() + " | armour: " + stacks(player.getInventory().getArmorContents())
            + " | items: " + stacks(player.getInventory().getContents()));
      }
      case "quit" -> {
        server.getPluginManager().callEvent(new PlayerQuitEvent(player));
        server.players.remove(words[1].toLowerCase());
      }
      default -> server.print("Unknown action: " + words[0]);
    }
  }

  private static String stacks(ItemStack[] stacks) {
    List<String> names = new ArrayList<>();
    for (ItemStack stack : stacks) {
      if (stack != null) {
        names.add(stack.getType() + " x" + stack.getAmount());
      }
    }
    return String.join(", ", names);
  }
}
