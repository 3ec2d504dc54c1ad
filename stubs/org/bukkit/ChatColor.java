// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit;

/** The colour codes that messages carry: the section sign and one character. */
public enum ChatColor {
  /**
   * Only a subset of Bukkit's colours and formats.
   */
  BLACK('0'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'),
  GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), ITALIC('o');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
