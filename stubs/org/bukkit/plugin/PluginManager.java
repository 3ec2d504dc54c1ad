// Stand-in for the Bukkit API (stubs/ is a plain stand-in for a Minecraft server, not the real one).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Calls each registered @EventHandler method that takes the event; one that throws is reported. */
public class PluginManager {
  private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
        handlers.add(new SimpleEntry<>(listener, method));
      }
    }
  }

  /**
   * Calls handlers in registration order; Bukkit orders them by EventPriority and skips cancelled
   * events for ignoreCancelled handlers.
   */
  public void callEvent(Object event) {
    for (Entry<Listener, Method> handler : handlers) {
      if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
        try {
          handler.getValue().invoke(handler.getKey(), event);
        } catch (InvocationTargetException e) {
          Bukkit.getServer().report(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
