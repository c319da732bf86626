// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender, InventoryHolder {
  private String name;
  private List<String> permissions;
  private Inventory openInventory;

  public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
  public static void print(String name, String message) { System.out.println("[" + name + "] " + message.replaceAll("§.", "")); }
  public String getName() { return name; }
  /**
   * Derived from the name, unlike Bukkit's account UUID.
   */
  public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
  public boolean isOp() { return permissions.contains("op"); }
  /**
   * Only listed strings; in Bukkit ops also hold op-default permissions.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public Location getLocation() { return new Location(); }
  public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("hears " + sound); }
  public void sendMessage(String message) { print(name, message); }
  public void giveExp(int amount) { sendMessage("gains " + amount + " experience"); }
  /**
   * Null when none is open, unlike Bukkit's view.
   */
  public Inventory getOpenInventory() { return openInventory; }

  public void openInventory(Inventory inventory) {
    closeInventory();
    if (!Bukkit.getServer().getPluginManager().callEvent(new InventoryOpenEvent(this, inventory)).isCancelled()) sendMessage("opens " + (openInventory = inventory));
  }

  public void closeInventory() {
    if (openInventory != null) Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(openInventory));
    openInventory = null;
  }
}
