// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
  private InventoryHolder holder;
  private String name;
  private ItemStack[] items;

  public Inventory(InventoryHolder holder, int size, String name) { this.holder = holder; this.name = name; items = new ItemStack[size]; }
  /**
   * This always returns CHEST here, while Bukkit reports the inventory's actual type.
   */
  public InventoryType getType() { return InventoryType.CHEST; }
  public InventoryHolder getHolder() { return holder; }
  public String getName() { return name; }
  public int getSize() { return items.length; }
  public void setItem(int slot, ItemStack item) { items[slot] = item; }
  public ItemStack[] getContents() { return items.clone(); }

  public void setContents(ItemStack[] contents) {
    Arrays.fill(items, null);
    System.arraycopy(contents, 0, items, 0, contents.length);
  }

  public String toString() { return name + " (" + items.length + " slots) " + Arrays.asList(items); }
}
