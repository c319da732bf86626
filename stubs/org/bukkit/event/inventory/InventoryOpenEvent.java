// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryOpenEvent {
  private Player player;
  private Inventory inventory;
  private boolean cancelled;
  public InventoryOpenEvent(Player player, Inventory inventory) { this.player = player; this.inventory = inventory; }
  public Player getPlayer() { return player; }
  public Inventory getInventory() { return inventory; }
  public boolean isCancelled() { return cancelled; }
  public void setCancelled(boolean cancel) { cancelled = cancel; }
}
