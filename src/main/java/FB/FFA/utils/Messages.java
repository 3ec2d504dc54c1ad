/*
 * Sends fixed, coloured text blocks to one player: each method writes a header with the gold FFA
 * tag in black brackets, then one line per command or kit, with the name in gold and a gray
 * description. The methods keep no state and only call Player.sendMessage, so the order of the
 * lines is the order of the calls.
 */
package FB.FFA.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * The help, admin help and kit list that Main sends for /ffa, /ffa admin and /ffa kits.
 */
public class Messages {

  public static void FFA_HELP(Player p) {
    p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Commands:");
    p.sendMessage(ChatColor.GOLD + "/ffa join <arena>" + ChatColor.GRAY + " - join an arena");
    p.sendMessage(ChatColor.GOLD + "/ffa leave" + ChatColor.GRAY + " - leave the arena for the spawn");
    p.sendMessage(ChatColor.GOLD + "/ffa kits" + ChatColor.GRAY + " - list the kits");
    p.sendMessage(ChatColor.GOLD + "/ffa kit <kit>" + ChatColor.GRAY + " - take a kit");
    p.sendMessage(ChatColor.GOLD + "/ffa stats" + ChatColor.GRAY + " - show your kills and deaths");
    // The last line names the separate /report command, not an /ffa subcommand, and MainTest
    // checks its text word for word.
    p.sendMessage(ChatColor.GOLD + "/report <player> <reason>" + ChatColor.GRAY + " - report a player");
  }

  public static void FFA_ADMIN(Player p) {
    p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Admin commands:");
    p.sendMessage(ChatColor.GOLD + "/ffa setarena <name>" + ChatColor.GRAY + " - create an arena where you stand");
    p.sendMessage(ChatColor.GOLD + "/ffa delarena <name>" + ChatColor.GRAY + " - delete an arena");
    p.sendMessage(ChatColor.GOLD + "/ffa setspawn" + ChatColor.GRAY + " - set the FFA spawn where you stand");
  }

  public static void FFA_KITS(Player p) {
    p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Kits:");
    // These kit contents are only text sent to the player; nothing in this class hands out items,
    // so the list has to be kept in step with the kits by hand.
    p.sendMessage(ChatColor.GOLD + "Tank" + ChatColor.GRAY + " - iron sword, bow, fishing rod, 10 arrows, 1 golden apple, iron helmet and boots, diamond chestplate and leggings");
    p.sendMessage(ChatColor.GOLD + "OP" + ChatColor.GRAY + " - diamond sword and armour, bow, fishing rod, 10 arrows, 2 golden apples");
    p.sendMessage(ChatColor.GOLD + "Member" + ChatColor.GRAY + " - stone sword, bow, fishing rod, 10 arrows, iron helmet, chestplate and boots, chainmail leggings");
  }
}
