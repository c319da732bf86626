// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
  private Player player;
  private Chest clickedBlock;
  public PlayerInteractEvent(Player player, Chest clickedBlock) { this.player = player; this.clickedBlock = clickedBlock; }
  public Player getPlayer() { return player; }
  /**
   * Fixed, not the real click.
   */
  public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }
  public Chest getClickedBlock() { return clickedBlock; }
  /**
   * No effect, unlike Bukkit's cancel.
   */
  public void setCancelled(boolean cancel) {}
}
