// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit;

/**
 * Only a few of Bukkit's materials.
 */
public enum Material {
  ARROW, BOW, FISHING_ROD, GOLDEN_APPLE, STONE_SWORD, IRON_SWORD, DIAMOND_SWORD,
  IRON_HELMET, IRON_CHESTPLATE, IRON_BOOTS, CHAINMAIL_LEGGINGS,
  DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
