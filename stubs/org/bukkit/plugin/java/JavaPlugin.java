// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** A plugin, made by the console from plugin.yml; its configuration is plugins/NAME/config.yml. */
public class JavaPlugin {
  private File configFile;
  private FileConfiguration config;

  /** Creates the main class that plugin.yml names. */
  public static JavaPlugin load(String mainClass, String name) throws ReflectiveOperationException {
    JavaPlugin plugin = (JavaPlugin) Class.forName(mainClass).getDeclaredConstructor().newInstance();
    plugin.configFile = new File("plugins/" + name, "config.yml");
    return plugin;
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      // This stub loads only the file on disk, unlike Bukkit, whose getConfig also takes default
      // values from the config.yml packed inside the plugin jar.
      config = YamlConfiguration.loadConfiguration(configFile);
    }
    return config;
  }

  public void saveConfig() {
    try {
      getConfig().save(configFile);
    } catch (IOException e) {
      Bukkit.getServer().report(e);
    }
  }

  public Server getServer() {
    return Bukkit.getServer();
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }
}
