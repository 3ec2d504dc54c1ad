// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.block;

public class Sign {
  private final String[] lines = {"", "", "", ""};

  public String getLine(int index) {
    return lines[index];
  }

  /** The sign's own four lines, not a copy. */
  public String[] getLines() {
    return lines;
  }
}
