// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The items a player carries, and four armour slots: boots, leggings, chestplate, helmet. */
public class PlayerInventory {
  private final List<ItemStack> items = new ArrayList<>();
  private final ItemStack[] armor = new ItemStack[4];

  /** Empties the items and the armour. */
  public void clear() {
    items.clear();
    Arrays.fill(armor, null);
  }

  /**
   * Only appends; Bukkit's addItem merges into matching stacks and returns what did not fit.
   */
  public void addItem(ItemStack... stacks) {
    items.addAll(Arrays.asList(stacks));
  }

  public ItemStack[] getContents() {
    return items.toArray(new ItemStack[0]);
  }

  public ItemStack[] getArmorContents() {
    return armor.clone();
  }

  public void setBoots(ItemStack boots) {
    armor[0] = boots;
  }

  public void setLeggings(ItemStack leggings) {
    armor[1] = leggings;
  }

  public void setChestplate(ItemStack chestplate) {
    armor[2] = chestplate;
  }

  public void setHelmet(ItemStack helmet) {
    armor[3] = helmet;
  }
}
