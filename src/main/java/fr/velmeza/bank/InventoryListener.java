/*
 * Runs the player-side bank: a right-click on a chest named bank_player opens a throwaway
 * inventory titled with the player's name and sized by rank permission. The open handler spots
 * that inventory by holder and title, cancels it, and opens the real bank filled from the config
 * list banque.<uuid>. The close handler recognises the bank by size and title and writes its
 * contents to the config file. Holders of grade.xp also get doubled experience gains.
 */
package fr.velmeza.bank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Chest;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class InventoryListener
implements Listener
{
@EventHandler
public void onInventoryOpen(InventoryOpenEvent event)
{
Player player = (Player)event.getPlayer();
Inventory oldInv = event.getInventory();
FileConfiguration config = Main.getInstance().getConfig();
ItemStack placeholder = new ItemStack(Material.PISTON_EXTENSION);
// Matches only the player-named chest opened by PlayerInteract; the bank opened below has a
// different title, so its own open event does not come back through here.
if ((oldInv.getType() == InventoryType.CHEST) && (oldInv.getHolder() == player) && (oldInv.getName().equalsIgnoreCase(player.getName())))
{
// Checks run from the largest tier down and each returns, so a player with several permissions
// gets the biggest bank.
if (player.hasPermission("bank.mvp"))
{
Inventory newInv = Main.getInstance().getServer().createInventory(player, 27, "§c§oVotre banque personnel :");
if (config.isSet("banque." + player.getUniqueId()))
{
int slot = 0;
// Saved entries past the inventory size are skipped, not lost, because the close handler keeps
// them: with 27 stored slots and the 9-slot vip bank, slots 0 to 8 are shown and 9 to 26 stay in
// the config.
for (ItemStack item : config.getList("banque." + player.getUniqueId()).toArray(new ItemStack[0]))
{
if (slot < newInv.getSize())
{
if (item != null) {
newInv.setItem(slot, item);
}
}
slot++;
}
}
else
{
newInv.setContents(new ItemStack[] { placeholder });
}
player.openInventory(newInv);
// Cancelling drops the throwaway player-named inventory so only the bank opened above remains.
event.setCancelled(true);
return;
}
if (player.hasPermission("bank.vip+"))
{
Inventory newInv = Main.getInstance().getServer().createInventory(player, 18, "§c§oVotre banque personnel :");
if (config.isSet("banque." + player.getUniqueId()))
{
int slot = 0;
for (ItemStack item : config.getList("banque." + player.getUniqueId()).toArray(new ItemStack[0]))
{
if (slot < newInv.getSize())
{
if (item != null) {
newInv.setItem(slot, item);
}
}
slot++;
}
}
else
{
newInv.setContents(new ItemStack[] { placeholder });
}
player.openInventory(newInv);
event.setCancelled(true);
return;
}
if (player.hasPermission("bank.vip"))
{
Inventory newInv = Main.getInstance().getServer().createInventory(player, 9, "§c§oVotre banque personnel :");
if (config.isSet("banque." + player.getUniqueId()))
{
int slot = 0;
for (ItemStack item : config.getList("banque." + player.getUniqueId()).toArray(new ItemStack[0]))
{
if (slot < newInv.getSize())
{
if (item != null) {
newInv.setItem(slot, item);
}
}
slot++;
}
}
else
{
newInv.setContents(new ItemStack[] { placeholder });
}
player.openInventory(newInv);
event.setCancelled(true);
return;
}
}
}
@EventHandler
public void InventoryClose(InventoryCloseEvent event) {
  final Inventory inventory = event.getInventory();
  InventoryHolder holder = event.getInventory().getHolder();
  // Both the listener's banks and the /bank ones have a Player holder, so the save goes to the
  // holder's uuid, which for /bank is the target, not the viewing operator.
  if ((holder instanceof Player)) {
    Player target = (Player)holder;
    if ((inventory.getSize() == 9) || (inventory.getSize() == 18) || (inventory.getSize() == 27)) {
      if (inventory.getName().equalsIgnoreCase("§c§oVotre banque personnel :")) {
        FileConfiguration config = Main.getInstance().getConfig();
        if ((holder != null) && (target != null)) {
          List<Object> items = new ArrayList<Object>(Arrays.asList(inventory.getContents()));
          List<?> saved = config.getList("banque." + target.getUniqueId());
          // Keeps stored entries beyond the current size: 27 saved entries closed from a 9-slot
          // bank give the 9 new ones plus the old entries 9 to 26.
          if ((saved != null) && (saved.size() > items.size())) {
            items.addAll(saved.subList(items.size(), saved.size()));
          }
          config.set("banque." + target.getUniqueId(), items);
          Main.getInstance().saveConfig();
        }
      }
    }
  }
}

@EventHandler
public void PlayerInteract(PlayerInteractEvent event) {
  Player player = event.getPlayer();
  if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
    if (event.getClickedBlock().getType() == Material.CHEST) {
      Chest chest = (Chest)event.getClickedBlock().getState();
      if (chest.getInventory().getName().equalsIgnoreCase("bank_player")) {
        event.setCancelled(true);
        // Without any bank permission the player gets the rank message; the click is still
        // cancelled, so the chest does not open.
        if (!player.hasPermission("bank.vip") && !player.hasPermission("bank.vip+") && !player.hasPermission("bank.mvp")) {
          DisplayHelp(player);
        }
        // These checks are independent, so each granted permission opens its inventory in turn;
        // the player's name on each then triggers onInventoryOpen.
        if (player.hasPermission("bank.vip")) {
          player.openInventory(Bukkit.createInventory(player, 9, player.getName()));
        }
        if (player.hasPermission("bank.vip+")) {
          player.openInventory(Bukkit.createInventory(player, 18, player.getName()));
        }
        if (player.hasPermission("bank.mvp")) {
          player.openInventory(Bukkit.createInventory(player, 27, player.getName()));
        }
      }
      }
  }
}

	public void DisplayHelp(Player player) {
		player.playSound(player.getLocation(), Sound.VILLAGER_NO, 2.0F, 0.9F);
		player.sendMessage("§7§m-------------" + Main.prefix + "§7§m-------------");
		player.sendMessage("§3§oVous devez disposer des grades : §b§nVIP | MVP et +");
		player.sendMessage("§7§oVeuillez acheter ces grades sur ? §6§nwww.shop-server.example"); 
		player.sendMessage("§7§m-------------" + Main.prefix + "§7§m-------------");
	}
	
	  
	@EventHandler
	public void xpDouble(PlayerExpChangeEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("grade.xp")) {
			// Doubles the gained amount, for example 7 becomes 14.
			e.setAmount(e.getAmount()*2);
		}	
	}
}
