// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.block;

public class Block {
  private final Object state;

  public Block(Object state) {
    this.state = state;
  }

  public Object getState() {
    return state;
  }
}
