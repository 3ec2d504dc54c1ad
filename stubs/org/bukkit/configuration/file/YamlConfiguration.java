// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
  private YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
    super(yaml);
  }

  /** A missing file gives an empty configuration. */
  public static YamlConfiguration loadConfiguration(File file) {
    return new YamlConfiguration(file.exists()
        ? org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file)
        : new org.bspfsystems.yamlconfiguration.file.YamlConfiguration());
  }
}
