// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Chest {
  private Inventory inventory;
  public Chest(Inventory inventory) { this.inventory = inventory; }
  /**
   * Always CHEST, unlike Bukkit's real block type.
   */
  public Material getType() { return Material.CHEST; }
  public Chest getState() { return this; }
  public Inventory getInventory() { return inventory; }
}
