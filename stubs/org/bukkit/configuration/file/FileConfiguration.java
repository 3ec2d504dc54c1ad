// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;

/** Dotted paths over YAML, handed to org.bspfsystems:yamlconfiguration. */
public class FileConfiguration {
  private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

  FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
    this.yaml = yaml;
  }

  public String getString(String path) {
    return yaml.getString(path);
  }

  public double getDouble(String path) {
    return yaml.getDouble(path);
  }

  public int getInt(String path) {
    return yaml.getInt(path);
  }

  public void set(String path, Object value) {
    yaml.set(path, value);
  }

  public ConfigurationSection getConfigurationSection(String path) {
    return yaml.getConfigurationSection(path);
  }

  /** Writes the YAML to file, making its missing folders first. */
  public void save(File file) throws IOException {
    file.getAbsoluteFile().getParentFile().mkdirs();
    yaml.save(file);
  }
}
