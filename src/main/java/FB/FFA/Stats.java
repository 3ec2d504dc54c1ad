/*
 * Counts live only in the shared Main.cfg, with no cache: each add reads the current count through
 * its getter, stores the sum, then calls Main.saveFile, so a kill or death is written out as it
 * happens.
 */
package FB.FFA;

/**
 * Kills and deaths by player name, kept in Main.cfg as NAME.kills and NAME.deaths. Every add is
 * written to plugins/Stats/Stats.yml at once.
 */
public class Stats {

  public static int getKills(String name) {
    return Main.cfg.getInt(name + ".kills");
  }

  public static int getDeaths(String name) {
    return Main.cfg.getInt(name + ".deaths");
  }

  public static void addKills(String name, int amount) {
    // A name with no entry reads as 0, so a first addKills(name, 1) stores 1.
    Main.cfg.set(name + ".kills", getKills(name) + amount);
    Main.saveFile();
  }

  public static void addDeaths(String name, int amount) {
    Main.cfg.set(name + ".deaths", getDeaths(name) + amount);
    Main.saveFile();
  }
}
