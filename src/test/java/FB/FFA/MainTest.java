/*
 * Drives the plugin end to end through the Console in stubs: each test builds a new Console, which
 * loads and enables the plugin, then feeds it text lines (join, op, tp, cmd, death, sign, click,
 * show, quit) and compares what the server printed, with colour codes already stripped. run()
 * returns only the lines its own call printed. The plugins folder is wiped and Main.cfg reloaded
 * before each test, so stats and arenas never pass from one test to the next. Helpers build the
 * usual start: alice as an op who sets the spawn, then bob joined.
 */
package FB.FFA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.SignChangeEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the plugin in the stand-in server, as its console does, on a fresh plugins/ folder. */
class MainTest {
  /**
   * What show prints for the member kit that bob carries after taking it or joining an arena;
   * armour reads boots, leggings, chestplate, helmet, the order of the inventory's four slots.
   */
  private static final String MEMBER_KIT = "armour: IRON_BOOTS x1, CHAINMAIL_LEGGINGS x1, IRON_CHESTPLATE x1,"
      + " IRON_HELMET x1 | items: STONE_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10";
  /**
   * Every printed line lands here, including those printed while the Console is built, which is
   * why the enable check reads out before any run.
   */
  private final List<String> out = new ArrayList<>();
  private Console console;

  @BeforeEach
  void start() throws Exception {
    // Deletes deepest paths first, so each folder is already empty when its turn comes; this drops
    // the stats file an earlier test saved.
    if (Files.exists(Path.of("plugins"))) {
      try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
        files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
      }
    }
    // Main.cfg is static and outlives a test, so it is reloaded from the now-missing file, which
    // gives an empty configuration.
    Main.cfg = YamlConfiguration.loadConfiguration(Main.file);
    // A new Console makes a new server, points Bukkit at it and enables the plugin again, printing
    // into out.
    console = new Console(out::add);
  }

  /** Runs console lines and returns what they printed. */
  private List<String> run(String... lines) {
    out.clear();
    for (String line : lines) {
      console.run(line);
    }
    // A copy, since the next run clears out.
    return new ArrayList<>(out);
  }

  /** alice, an op, sets the spawn at world 5 65 -7; returns what setspawn printed. */
  private List<String> setSpawn() {
    // Joining puts alice at world 0 64 0; op lets her pass the plugin's permission check; the tp
    // sets where the spawn will be.
    run("join alice", "op alice", "tp alice world 5 65 -7");
    return run("cmd alice ffa setspawn");
  }

  /** The spawn is set, and bob joins there. */
  private void spawnAndBob() {
    setSpawn();
    // bob joins after the spawn exists, so the join handler sends him there.
    run("join bob");
  }

  @Test
  void enablesAnswersFfaAndDisables() {
    assertTrue(out.contains("Plugin Status: Enabled!"));
    List<String> help = run("join alice", "cmd alice ffa");
    assertTrue(help.contains("[alice] /ffa join <arena> - join an arena"));
    assertTrue(help.contains("[alice] /report <player> <reason> - report a player"));
    out.clear();
    console.stop();
    assertTrue(out.contains("Plugin Status: Disabled!"));
  }

  @Test
  void kitListAndAdminHelp() {
    spawnAndBob();
    List<String> kits = run("cmd bob ffa kits");
    assertTrue(kits.get(1).startsWith("[bob] Tank - iron sword"));
    assertTrue(kits.get(2).startsWith("[bob] OP - diamond sword"));
    assertTrue(kits.get(3).startsWith("[bob] Member - stone sword"));
    assertEquals(List.of("[alice] [FFA] Admin commands:", "[alice] /ffa setarena <name> - create an arena where you stand",
        "[alice] /ffa delarena <name> - delete an arena", "[alice] /ffa setspawn - set the FFA spawn where you stand"),
        run("cmd alice ffa admin"));
    assertEquals(List.of("[bob] [FFA] You are not permitted to use this command."), run("cmd bob ffa admin"));
  }

  @Test
  void deathsAndKillsAreCountedSavedAndShown() {
    spawnAndBob();
    // Trace: each "death bob alice" sets alice as bob's killer, giving alice a kill and bob a
    // death; "death alice" has no killer name, getPlayer finds no one, so only her death counts:
    // alice ends with 2 kills and 1 death, bob with 0 kills and 2 deaths.
    run("death bob alice", "death bob alice", "death alice");
    assertEquals(List.of("[alice] Your stats:", "[alice] Kills: 2", "[alice] Deaths: 1"), run("cmd alice ffa stats"));
    assertEquals(List.of("[bob] Your stats:", "[bob] Kills: 0", "[bob] Deaths: 2"), run("cmd bob ffa stats"));
    // Reading the file again shows that each add was saved, not only held in Main.cfg.
    YamlConfiguration saved = YamlConfiguration.loadConfiguration(Main.file);
    assertEquals(2, saved.getInt("alice.kills"));
    assertEquals(2, saved.getInt("bob.deaths"));
  }

  @Test
  void reportReachesOnlyPlayersWhoGetReports() {
    spawnAndBob();
    run("join carol");
    // Only alice is an op, so only she hears it; the reason words come back joined by single
    // spaces.
    assertEquals(List.of("[alice] <carol reported bob reason: uses fly hacks"), run("cmd carol report bob uses fly hacks"));
  }

  @Test
  void reportErrors() {
    spawnAndBob();
    // No arguments, an unknown name, a name alone, and six arguments (the name plus five words)
    // each stop the report with one line of their own.
    assertEquals(List.of("[alice] /report (player) (reason)"), run("cmd alice report"));
    assertEquals(List.of("[alice] Player could not be found"), run("cmd alice report nobody cheats"));
    assertEquals(List.of("[alice] Please write a message!"), run("cmd alice report bob"));
    assertEquals(List.of("[alice] To many words! a maximum of 5!"), run("cmd alice report bob a b c d e"));
  }

  @Test
  void setSpawnThenLeave() {
    assertEquals(List.of("[alice] [FFA] FFA spawn has been set!"), setSpawn());
    run("join bob", "cmd bob ffa kit member", "tp bob world 100 70 100");
    // Leaving sends bob to the spawn alice set and empties his items and armour.
    assertEquals(List.of("[bob] [FFA] You have left the arena!", "[show] bob world 5.0 65.0 -7.0 | armour:  | items: "),
        run("cmd bob ffa leave", "show bob"));
    // A non-op cannot move the spawn, even from another world; the next leave still lands at 5 65
    // -7, proving it unchanged.
    assertEquals(List.of("[bob] [FFA] You are not permitted to use this command."),
        run("tp bob other 1 2 3", "cmd bob ffa setspawn"));
    assertEquals("[show] bob world 5.0 65.0 -7.0 | armour:  | items: ", run("cmd bob ffa leave", "show bob").get(1));
  }

  @Test
  void arenasAreSetJoinedAndDeleted() {
    spawnAndBob();
    // Each arena takes alice's position at the moment setarena runs: a1 at 10 64 10, b2 at -5 70
    // 3.
    run("tp alice world 10 64 10", "cmd alice ffa setarena a1", "tp alice world -5 70 3", "cmd alice ffa setarena b2");
    // get(1) skips the one line the join prints; joining an arena moves bob and gives him the
    // member kit.
    assertEquals("[show] bob world 10.0 64.0 10.0 | " + MEMBER_KIT, run("cmd bob ffa join a1", "show bob").get(1));
    assertEquals("[show] bob world -5.0 70.0 3.0 | " + MEMBER_KIT, run("cmd bob ffa join b2", "show bob").get(1));
    assertEquals(List.of("[alice] [FFA] Arena has been deleted!"), run("cmd alice ffa delarena a1"));
    assertEquals(List.of("[bob] [FFA] Arena doesn't exist! Try /ffa join <arena name>",
        "[bob] [FFA] Try /ffa join <arena name> to join an arena!"), run("cmd bob ffa join a1", "cmd bob ffa join"));
    assertEquals(List.of("[alice] [FFA] ERROR: Arena doesn't exist!"), run("cmd alice ffa delarena zz"));
    assertEquals(List.of("[alice] [FFA] Try /setarena <name> to create an arena!",
        "[bob] [FFA] You are not permitted to use this command.", "[bob] [FFA] You are not permitted to use this command."),
        run("cmd alice ffa setarena", "cmd bob ffa setarena x", "cmd bob ffa delarena b2"));
  }

  @Test
  void kits() {
    spawnAndBob();
    // get(0) is already the show line, so taking a kit prints nothing.
    assertEquals("[show] alice world 5.0 65.0 -7.0 | armour: IRON_BOOTS x1, DIAMOND_LEGGINGS x1, DIAMOND_CHESTPLATE x1,"
        + " IRON_HELMET x1 | items: IRON_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10, GOLDEN_APPLE x1",
        run("cmd alice ffa kit tank", "show alice").get(0));
    // No tank item is left after taking op, so a kit replaces the inventory rather than adding to
    // it.
    assertEquals("[show] alice world 5.0 65.0 -7.0 | armour: DIAMOND_BOOTS x1, DIAMOND_LEGGINGS x1, DIAMOND_CHESTPLATE x1,"
        + " DIAMOND_HELMET x1 | items: DIAMOND_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10, GOLDEN_APPLE x2",
        run("cmd alice ffa kit op", "show alice").get(0));
    assertEquals(List.of("[bob] [FFA] You are not permitted to use this command.", "[show] bob world 5.0 65.0 -7.0 | " + MEMBER_KIT),
        run("cmd bob ffa kit member", "cmd bob ffa kit tank", "show bob"));
    assertEquals(List.of("[bob] [FFA] To see kits type /ffa kits to get a kit type /ffa kit <kit name>"), run("cmd bob ffa kit"));
    assertEquals(List.of(), run("cmd bob ffa foo"));
  }

  @Test
  void serverJoinAndQuit() {
    setSpawn();
    // Joining the server broadcasts [+] NAME and sends the player to the spawn with an empty
    // inventory; quitting broadcasts [-] NAME and takes bob off the player list.
    assertEquals(List.of("[broadcast] [+] bob", "[show] bob world 5.0 65.0 -7.0 | armour:  | items: "), run("join bob", "show bob"));
    assertEquals(List.of("[broadcast] [-] bob", "bob is not online"), run("quit bob", "show bob"));
  }

  @Test
  void signs() {
    spawnAndBob();
    run("death bob alice");
    // The array goes into the event as it is, and the handler's setLine calls write into it, so
    // lines shows what the sign now says.
    String[] lines = {"[ffa stats]", "", "", ""};
    Bukkit.getPluginManager().callEvent(new SignChangeEvent(lines));
    assertEquals(List.of("\u00a7aCheck Stats", "\u00a7e\u00a7lClick Me"), List.of(lines).subList(0, 2));
    assertEquals(List.of("[sign] Check Stats | Click Me |  | ", "[bob] Your stats:", "[bob] Kills: 0", "[bob] Deaths: 1"),
        run("sign alice [ffa stats]", "click bob"));
    List<String> help = run("sign alice [FFA]", "click bob");
    assertEquals("[sign] Need Help? | Click Me! |  | ", help.get(0));
    assertEquals("[bob] [FFA] Commands:", help.get(1));
  }
}
