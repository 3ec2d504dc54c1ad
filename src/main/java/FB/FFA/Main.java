/*
 * Runs a free-for-all arena plugin. The ffa command lets players join arenas, leave to a spawn,
 * take kits and view stats, and players with the matching permissions can create, overwrite and
 * delete arenas and set the spawn. Arena and spawn positions are kept in the plugin config as a
 * world name plus x, y and z. The setarena and setspawn subcommands write them, and join, leave
 * and onJoin read them back, so those key paths must stay in step. The report command relays a
 * reason to permitted online players. Event handlers move joining players to the spawn, broadcast
 * joins and quits, and turn labelled signs into shortcuts that run ffa commands as the clicking
 * player.
 */
package FB.FFA;

import FB.FFA.utils.Messages;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This class is both the plugin and a listener, so its join, quit, sign and interact handlers only
 * fire once onEnable registers this instance.
 */
public class Main extends JavaPlugin implements Listener {

  private Main plugin;

  // -- CONFIG --
  static FileConfiguration config;
  public static String prefix = "\u00c2\u00a75Stats \u00c2\u00a77| \u00c2\u00a73";
  /**
   * The path is resolved against the server's working directory, so Stats.yml lives apart from the
   * config.yml that getConfig and saveConfig use for arenas and spawn.
   */
  public static File file = new File("plugins/Stats", "Stats.yml");

  /**
   * Writes the whole in-memory cfg over Stats.yml. An IOException is only printed, so the caller
   * carries on, and changes made since the last good save stay in memory only.
   */
  public static void saveFile() {
    try {
      cfg.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  @Override
  public void onEnable() {
    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "FFA Plugin made by: ExampleDev");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Plugin Status: " + ChatColor.GREEN + "Enabled!");
    Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "YouTube: Example Channel");
    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");


    // Registers this instance for the handlers declared in this class; DeathListener needs its own
    // registration below.
    getServer().getPluginManager().registerEvents(this, this);

    PluginManager pm = Bukkit.getPluginManager();
    registerEvents(pm);
    super.onEnable();
  }

  /**
   * Each call adds a new DeathListener instance, so calling this twice would count every death and
   * kill twice.
   */
  private void registerEvents(PluginManager pm) {
    pm.registerEvents(new DeathListener(), this);
  }

  /**
   * Writes no files; each command that changes the config saves it at once, and Stats.yml is
   * written only through saveFile.
   */
  public void onDisable() {
    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "FFA Plugin made by: ExampleDev");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Plugin Status: " + ChatColor.DARK_RED + "Disabled!");
    Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "YouTube: Example Channel");
    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
  }

  /**
   * Both commands are for players, and any other sender is told so. Every path returns true, so
   * Bukkit never prints the usage text.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // The cast to Player below depends on this check, because console and command-block senders
    // are not players.
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Only players can use this command.");
      return true;
    }
    Player p = (Player) sender;
    // Every ffa subcommand is handled inside this block, and each branch that matches returns.
    // Input that matches no branch falls to the final return without any reply.
    if (cmd.getName().equalsIgnoreCase("ffa")) {
      if (args.length == 0) {
        Messages.FFA_HELP(p);
        return true;
      }
      // This check requires only the first word. A permitted "/ffa admin" with extra words goes on
      // to the checks below, where the second word can still select a kit.
      if (args[0].equalsIgnoreCase("admin")) {
        if (!sender.hasPermission("ffa.admin")) {
          sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");
          return true;
        }
        // With more arguments nothing is shown here, and the checks below still run.
        if (args.length == 1) {
          Messages.FFA_ADMIN(p); 
          return true;
        }
      } 
      // Only an exact "/ffa kits" shows the list. "/ffa kits x" goes on to the kit checks below.
      if (args[0].equalsIgnoreCase("kits") && 
        args.length == 1) {
        Messages.FFA_KITS(p);
        return true;
      } 

      if (args[0].equalsIgnoreCase("join")) { // TELEPORT TA PLAYER TO AN ARENA : WORLD + XYZ
        if (args.length == 1) {
          p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Try /ffa join <arena name> to join an arena!");
          return true;
        } 
        // A missing section means setarena never stored that name or delarena removed it. Config
        // keys match case-sensitively, so the name must be typed as it was saved.
        if (getConfig().getConfigurationSection("arenas." + args[1]) == null) {
          sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Arena doesn't exist! Try /ffa join <arena name>");
          return true;
        } 
        // Reads the keys that setarena writes for the arena named in args[1].
        World world = Bukkit.getServer().getWorld(getConfig().getString("arenas." + args[1] + ".world"));
        double x = getConfig().getDouble("arenas." + args[1] + ".x");
        double y = getConfig().getDouble("arenas." + args[1] + ".y");
        double z = getConfig().getDouble("arenas." + args[1] + ".z");
        // The stored world is looked up by its name, so it must be loaded on this server when the
        // command runs.
        p.teleport(new Location(world, x, y, z));
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "You have joined the arena!");
        // The inventory is wiped before the kit is handed out, so joining always drops whatever
        // the player carried.
        p.getInventory().clear();
        ItemStack TankBow = new ItemStack(Material.BOW);
        ItemStack TankSword = new ItemStack(Material.STONE_SWORD);
        ItemStack TankHelmet = new ItemStack(Material.IRON_HELMET);
        ItemStack TankChestplate = new ItemStack(Material.IRON_CHESTPLATE);
        ItemStack TankLeggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
        ItemStack TankBoots = new ItemStack(Material.IRON_BOOTS);
        ItemMeta helmetMeta = TankHelmet.getItemMeta();
        ItemMeta swordMeta = TankSword.getItemMeta();
        ItemMeta chestplateMeta = TankChestplate.getItemMeta();
        ItemMeta leggingsMeta = TankLeggings.getItemMeta();
        ItemMeta bootsMeta = TankBoots.getItemMeta();
        ItemMeta bootsMeta2 = TankBoots.getItemMeta();
        TankHelmet.setItemMeta(helmetMeta);
        TankSword.setItemMeta(swordMeta);
        TankChestplate.setItemMeta(chestplateMeta);
        TankLeggings.setItemMeta(leggingsMeta);
        TankBoots.setItemMeta(bootsMeta);
        TankBoots.setItemMeta(bootsMeta2);
        // The join kit holds the same items as the member kit below: stone sword, bow, iron
        // helmet, chestplate and boots, chainmail leggings, a fishing rod and 10 arrows.
        p.getInventory().addItem(new ItemStack[] { new ItemStack(TankSword) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(TankBow) });
        p.getInventory().setHelmet(TankHelmet);
        p.getInventory().setChestplate(TankChestplate);
        p.getInventory().setLeggings(TankLeggings);
        p.getInventory().setBoots(TankBoots);
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.FISHING_ROD, 1) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 10) });
        return true;
      } 



    // Reached only for exactly one argument; "/ffa stats x" falls through with no reply.
    if (args[0].equalsIgnoreCase("stats") && 
      args.length == 1) {
      p.sendMessage(ChatColor.GREEN + "Your stats:");
      // The counts are looked up by player name, the same key DeathListener adds to on each death.
      p.sendMessage(ChatColor.DARK_AQUA + "Kills: " + ChatColor.GRAY + Stats.getKills(p.getName()));
      p.sendMessage(ChatColor.DARK_AQUA + "Deaths: " + ChatColor.GRAY + Stats.getDeaths(p.getName()));
      return true;
    } 


    // Runs whether or not the player ever joined an arena, and clears the inventory either way.
    // Any extra words are ignored.
    if (args[0].equalsIgnoreCase("leave")) { // GET OUT OF ANY ARENA THE PLAYER IS IN
      // The "spawn..world", "spawn..x", "spawn..y" and "spawn..z" paths must match the ones
      // setspawn writes and onJoin reads letter for letter, double dot included, or the lookups
      // find nothing.
      World world = Bukkit.getServer().getWorld(getConfig().getString("spawn..world"));
      double x = getConfig().getDouble("spawn..x");
      double y = getConfig().getDouble("spawn..y");
      double z = getConfig().getDouble("spawn..z");
      p.teleport(new Location(world, x, y, z));
      p.getInventory().clear();
      p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "You have left the arena!");
      return true;
    } 

    // The permission is checked before the usage hint, so players without ffa.setarena never see
    // how the command is used.
    if (args[0].equalsIgnoreCase("setarena")) { // USE THIS COMMAND TO MAKE A NEW ARENA : WORLD + XYZ
      if (!sender.hasPermission("ffa.setarena")) {
        sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command."); 
        return true;
      }
      if (args.length == 1) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Try /setarena <name> to create an arena!");
        return true;
      } 
      // Each arena is kept under its name in args[1], and running setarena again with that name
      // overwrites it.
      getConfig().set("arenas." + args[1] + ".world", p.getLocation().getWorld().getName());
      // The coordinates are stored as doubles from the player's exact position, and join reads
      // them back with getDouble. Facing direction is not kept, so teleports use the Location
      // default.
      getConfig().set("arenas." + args[1] + ".x", Double.valueOf(p.getLocation().getX()));
      getConfig().set("arenas." + args[1] + ".y", Double.valueOf(p.getLocation().getY()));
      getConfig().set("arenas." + args[1] + ".z", Double.valueOf(p.getLocation().getZ()));
      // saveConfig writes the change straight to config.yml, so a new arena outlasts a restart
      // without any save in onDisable.
      saveConfig();
      p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Arena has been created!");
      return true;
    } 

    // Needs no name and ignores extra words. It always replaces the single spawn, which is the
    // target for leave and for every later join.
    if (args[0].equalsIgnoreCase("setspawn")) { // use this comman to set the FFA SPAWN : WORLD + XYZ
      if (!sender.hasPermission("ffa.setspawn")) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command."); 
        return true;
      }
      // Only the world's name is stored, and leave and onJoin turn it back into a World by name.
      getConfig().set("spawn..world", p.getLocation().getWorld().getName());
      getConfig().set("spawn..x", Double.valueOf(p.getLocation().getX()));
      getConfig().set("spawn..y", Double.valueOf(p.getLocation().getY()));
      getConfig().set("spawn..z", Double.valueOf(p.getLocation().getZ()));
      saveConfig();
      p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "FFA spawn has been set!");
      return true;
    } 

    // Checks happen in this order: permission, then the name argument, then whether the arena
    // exists, so each failure gets its own message.
    if (args[0].equalsIgnoreCase("delarena")) {
      if (!sender.hasPermission("ffa.delarena")) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command."); 
        return true;
      }
      if (args.length == 1) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Try /delarena <name> to delete an arena!");
        return true;
      } 
      if (getConfig().getConfigurationSection("arenas." + args[1]) == null) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.DARK_RED + "ERROR: " + ChatColor.RED + "Arena doesn't exist!");
        return true;
      } 
      // Setting the arena path to null removes the whole section with world, x, y and z. After
      // that, join and delarena report the arena as missing.
      getConfig().set("arenas." + args[1], null);
      saveConfig();
      p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Arena has been deleted!");
      return true;
    } 


    // Plain "/ffa kit" only explains the syntax. The kit itself is chosen below from the second
    // word alone.
    if (args[0].equalsIgnoreCase("kit") && 
      args.length == 1) {
      p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "To see kits type /ffa kits to get a kit type /ffa kit <kit name>");
      return true;
    } 

    //Tank !!!!!!!!!!!!!!!!!!!!!!

    if (args.length > 1 && args[1].equalsIgnoreCase("Tank")) {
      if (!sender.hasPermission("ffa.kit.tank")) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command."); 
        return true;
      }
      // With a third word the permission check still runs, but no kit is given and the command
      // ends at the final return without a reply.
      if (args.length == 2) {
        p.getInventory().clear();
        ItemStack TankBow = new ItemStack(Material.BOW);
        ItemStack TankSword = new ItemStack(Material.IRON_SWORD);
        ItemStack TankHelmet = new ItemStack(Material.IRON_HELMET);
        ItemStack TankChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemStack TankLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemStack TankBoots = new ItemStack(Material.IRON_BOOTS);
        ItemMeta helmetMeta = TankHelmet.getItemMeta();
        ItemMeta swordMeta = TankSword.getItemMeta();
        ItemMeta chestplateMeta = TankChestplate.getItemMeta();
        ItemMeta leggingsMeta = TankLeggings.getItemMeta();
        ItemMeta bootsMeta = TankBoots.getItemMeta();
        ItemMeta bootsMeta2 = TankBoots.getItemMeta();
        TankHelmet.setItemMeta(helmetMeta);
        TankSword.setItemMeta(swordMeta);
        TankChestplate.setItemMeta(chestplateMeta);
        TankLeggings.setItemMeta(leggingsMeta);
        TankBoots.setItemMeta(bootsMeta);
        TankBoots.setItemMeta(bootsMeta2);
        // Tank kit: iron sword, bow, iron helmet and boots, diamond chestplate and leggings, a
        // fishing rod, 10 arrows and 1 golden apple.
        p.getInventory().addItem(new ItemStack[] { new ItemStack(TankSword) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(TankBow) });
        p.getInventory().setHelmet(TankHelmet);
        p.getInventory().setChestplate(TankChestplate);
        p.getInventory().setLeggings(TankLeggings);
        p.getInventory().setBoots(TankBoots);
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.FISHING_ROD, 1) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 10) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLDEN_APPLE, 1) });
        return true;
      }
    }
    // OP !!!!!!!!!!!!!!!!!!!!

    if (args.length > 1 && args[1].equalsIgnoreCase("op")) {
      if (!sender.hasPermission("ffa.kit.op")) {
        p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command."); 
        return true;
      }
      if (args.length == 2) {
        p.getInventory().clear();
        ItemStack TankBow = new ItemStack(Material.BOW);
        ItemStack TankSword = new ItemStack(Material.DIAMOND_SWORD);
        ItemStack TankHelmet = new ItemStack(Material.DIAMOND_HELMET);
        ItemStack TankChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemStack TankLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemStack TankBoots = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta helmetMeta = TankHelmet.getItemMeta();
        ItemMeta swordMeta = TankSword.getItemMeta();
        ItemMeta chestplateMeta = TankChestplate.getItemMeta();
        ItemMeta leggingsMeta = TankLeggings.getItemMeta();
        ItemMeta bootsMeta = TankBoots.getItemMeta();
        ItemMeta bootsMeta2 = TankBoots.getItemMeta();
        TankHelmet.setItemMeta(helmetMeta);
        TankSword.setItemMeta(swordMeta);
        TankChestplate.setItemMeta(chestplateMeta);
        TankLeggings.setItemMeta(leggingsMeta);
        TankBoots.setItemMeta(bootsMeta);
        TankBoots.setItemMeta(bootsMeta2);
        p.getInventory().addItem(new ItemStack[] { new ItemStack(TankSword) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(TankBow) });
        p.getInventory().setHelmet(TankHelmet);
        p.getInventory().setChestplate(TankChestplate);
        p.getInventory().setLeggings(TankLeggings);
        p.getInventory().setBoots(TankBoots);
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.FISHING_ROD, 1) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 10) });
        p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLDEN_APPLE, 2) });
        return true;
      }
    } 

    // MEMBER !!!!!!!!!!!!!!!!!!!!!!

    if (args.length == 2 &&
      args[1].equalsIgnoreCase("member")) {
      p.getInventory().clear();
      ItemStack TankBow = new ItemStack(Material.BOW);
      ItemStack TankSword = new ItemStack(Material.STONE_SWORD);
      ItemStack TankHelmet = new ItemStack(Material.IRON_HELMET);
      ItemStack TankChestplate = new ItemStack(Material.IRON_CHESTPLATE);
      ItemStack TankLeggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
      ItemStack TankBoots = new ItemStack(Material.IRON_BOOTS);
      ItemMeta helmetMeta = TankHelmet.getItemMeta();
      ItemMeta swordMeta = TankSword.getItemMeta();
      ItemMeta chestplateMeta = TankChestplate.getItemMeta();
      ItemMeta leggingsMeta = TankLeggings.getItemMeta();
      ItemMeta bootsMeta = TankBoots.getItemMeta();
      ItemMeta bootsMeta2 = TankBoots.getItemMeta();
      TankHelmet.setItemMeta(helmetMeta);
      TankSword.setItemMeta(swordMeta);
      TankChestplate.setItemMeta(chestplateMeta);
      TankLeggings.setItemMeta(leggingsMeta);
      TankBoots.setItemMeta(bootsMeta);
      TankBoots.setItemMeta(bootsMeta2);
      p.getInventory().addItem(new ItemStack[] { new ItemStack(TankSword) });
      p.getInventory().addItem(new ItemStack[] { new ItemStack(TankBow) });
      p.getInventory().setHelmet(TankHelmet);
      p.getInventory().setChestplate(TankChestplate);
      p.getInventory().setLeggings(TankLeggings);
      p.getInventory().setBoots(TankBoots);
      p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.FISHING_ROD, 1) });
      p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.ARROW, 10) });
      return true;
    } 
    }

    // The report body runs inside the loop over online players. The argument checks therefore run
    // during the first pass and answer the sender once before any report goes out.
    if (cmd.getName().equalsIgnoreCase("report")) {
      // every online player with ffa.report.get receives the report
      Iterator<? extends Player> iterator = Bukkit.getOnlinePlayers().iterator();
      while (iterator.hasNext()) {

        // The sender is an online player, so the loop runs at least once and the usage checks
        // below are always reached.
        Player recipient = iterator.next();
        if (args.length == 0) {
          p.sendMessage(ChatColor.DARK_AQUA + "/report (player) (reason)");
          return true;
        }

        // The target must be online to pass this check, but the report shows args[0] exactly as
        // typed, not the matched player's name.
        Player target = Bukkit.getServer().getPlayer(args[0]);
        if (target == null) {
          p.sendMessage(ChatColor.DARK_AQUA + "Player could not be found");
          return true;
        } 
        // Example: "/report Steve" has one argument and is refused here, while "/report Steve
        // hacking" goes on with a one-word reason.
        if (args.length == 1){
          sender.sendMessage(ChatColor.RED + "Please write a message!");
          return true; 
        }  
        // The permission is checked on the recipient, so players without it do not get the report.
        if (recipient.hasPermission("ffa.report.get")){

          // The reason is args[1] up to args[4] joined by single spaces. For example, "/report
          // Steve hacking with fly" has 4 arguments and sends the reason "hacking with fly". The
          // sender gets no confirmation.
          if (args.length == 2) {
            recipient.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + 
              "" + p.getName() + ChatColor.GREEN + " " + "reported" + " " + 
              ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " " + "reason:" + " " +
              ChatColor.DARK_PURPLE + args[1]);
          }
          if (args.length == 3) {
            recipient.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + 
              "" + p.getName() + ChatColor.GREEN + " " + "reported" + " " + 
              ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " " + "reason:" + " " +
              ChatColor.DARK_PURPLE + args[1] + " " + args[2]);
          } 
          if (args.length == 4) {
            recipient.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + 
              "" + p.getName() + ChatColor.GREEN + " " + "reported" + " " + 
              ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " " + "reason:" + " " +
              ChatColor.DARK_PURPLE + args[1] + " " + args[2] + " " + args[3]);
          } 
          if (args.length == 5) {
            recipient.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + 
              "" + p.getName() + ChatColor.GREEN + " " + "reported" + " " + 
              ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " " + "reason:" + " " +
              ChatColor.DARK_PURPLE + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
          }
          // With more than 5 arguments none of the branches above sends anything, and the return
          // here comes at the first permitted recipient, so the report is never delivered. If
          // nobody online holds ffa.report.get, the sender gets no message at all.
          if (args.length > 5) {
            p.sendMessage(ChatColor.RED + "To many words! a maximum of 5!");
            return true;
          }
        }


      }
    }
    // Also reached by ffa input that matched no branch and by report when no recipient triggered
    // an earlier return. Returning true keeps Bukkit from printing usage text.
    return true;
  }

  /**
   * Static fields are initialised in textual order, so file, declared above, is already set when
   * this runs. The YAML is read once when the class loads, and only saveFile writes it back.
   */
  public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

  @EventHandler
  public void onQuit(PlayerQuitEvent e) {
    Player p = e.getPlayer();
    // Broadcast to every online player, with the name in italics after a red minus sign.
    Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "-" + ChatColor.DARK_GRAY + "] " + ChatColor.ITALIC + p.getName());

  }

  @EventHandler
  public void onJoin(PlayerJoinEvent e) {
    Player p = e.getPlayer();
    // Every join teleports the player to the stored spawn, including a player joining for the
    // first time; before setspawn there is no spawn, and the player stays where they are.
    if (getConfig().getString("spawn..world") != null) {
      World world = Bukkit.getServer().getWorld(getConfig().getString("spawn..world"));
      double x = getConfig().getDouble("spawn..x");
      double y = getConfig().getDouble("spawn..y");
      double z = getConfig().getDouble("spawn..z");
      p.teleport(new Location(world, x, y, z));
    }
    // Sent whether or not a spawn was set, so every join is announced to all online players.
    Bukkit.broadcastMessage("" + ChatColor.ITALIC + ChatColor.DARK_GRAY + "[" + ChatColor.ITALIC + ChatColor.YELLOW + "+" + ChatColor.ITALIC + ChatColor.DARK_GRAY + "] " + ChatColor.ITALIC + p.getName());
  }

  @EventHandler
  public void onSignChange(SignChangeEvent e) {
    // Any capitalisation of "[ffa stats]" on the first line qualifies. The text is replaced with
    // the exact coloured line that onPlayerInteract looks for, and lines three and four keep what
    // the player typed.
    if (e.getLine(0).equalsIgnoreCase("[ffa stats]")) {
      e.setLine(0, "\u00a7aCheck Stats");
      e.setLine(1, "\u00a7e\u00a7lClick Me");
    } 
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e) {
    Player p = e.getPlayer();
    // Only right-clicks on a block go on; for this action the clicked block is present, so the
    // getClickedBlock calls below have a block to read.
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
      return; 
    // Both interact handlers receive the same event, and each acts only on its own first line, so
    // one click triggers at most one of them.
    if (e.getClickedBlock().getState() instanceof Sign) {
      Sign s = (Sign)e.getClickedBlock().getState();
      // The colour code is part of the match, so a sign where someone simply typed "Check Stats"
      // does nothing. performCommand runs "/ffa stats" as this player, with that command's usual
      // checks.
      if (s.getLine(0).equalsIgnoreCase("\u00a7aCheck Stats"))
        p.performCommand("ffa stats"); 
    } 
  }

  @EventHandler
  public void onHelpSignChange(SignChangeEvent e) {
    // This pairs with onHelpSignInteract in the same way: that handler matches this exact coloured
    // first line.
    if (e.getLine(0).equalsIgnoreCase("[FFA]")) {
      // Replaces the typed first line with the coloured text that onHelpSignInteract matches
      // exactly.
      e.setLine(0, "\u00a7aNeed Help?");
      e.setLine(1, "\u00a7e\u00a7lClick Me!");
    } 
  }

  @EventHandler
  public void onHelpSignInteract(PlayerInteractEvent e) {
    Player p = e.getPlayer();
    if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
      return; 
    if (e.getClickedBlock().getState() instanceof Sign) {
      Sign s = (Sign)e.getClickedBlock().getState();
      // Running "ffa" with no arguments sends the clicking player the help text, the same as
      // typing "/ffa".
      if (s.getLine(0).equalsIgnoreCase("\u00a7aNeed Help?"))
        p.performCommand("ffa"); 
    } 
  }
}
