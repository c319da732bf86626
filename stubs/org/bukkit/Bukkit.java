// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public final class Bukkit {
  static Server server;
  public static Server getServer() { return server; }
  /**
   * Exact name only; Bukkit also matches prefixes.
   */
  public static Player getPlayer(String name) { return server.players.get(name); }
  public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }
}
