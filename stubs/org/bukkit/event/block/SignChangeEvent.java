// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.event.block;

/** Text written on a sign; what the handlers set is what the sign keeps. */
public class SignChangeEvent {
  private final String[] lines;

  /**
   * Bukkit's event also gives the player and the block.
   */
  public SignChangeEvent(String[] lines) {
    this.lines = lines;
  }

  public String getLine(int index) {
    return lines[index];
  }

  public void setLine(int index, String line) {
    lines[index] = line;
  }
}
