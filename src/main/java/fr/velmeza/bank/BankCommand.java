/*
 * Handles /bank <player>, letting an operator open an online player's bank as stored in the config
 * under banque.<uuid>. Other senders get a refusal, and any argument count but one shows the help
 * text. The inventory carries the bank title with the target as holder, so InventoryListener's
 * close handler writes edits back to the target's entry.
 */
package fr.velmeza.bank;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BankCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage("Commande uniquement utilisable en jeu !");
      return true;
    }
    ItemStack placeholder = new ItemStack(Material.PISTON_EXTENSION);
    Player player = (Player)sender;
    
    // Only server operators pass; rank permissions such as bank.vip are not consulted here.
    if (!player.isOp()) {
    	player.playSound(player.getLocation(), Sound.VILLAGER_NO, 2.0F, 0.9F);
		player.sendMessage("§7§m-------------" + Main.prefix + "§7§m-------------");
		player.sendMessage("§3§oVous devez disposer du grade §c§lAdministrateur !");
		player.sendMessage("§7§oVeuillez demandez sous autorisation, la permission a un administrateur !");
		player.sendMessage("§7§m-------------" + Main.prefix + "§7§m-------------");
		return true;
    }
    
    if (args.length == 1)
    {
      String name = args[0];
      
      // Bukkit.getPlayer returns null for players who are not online, which leads to the not-found
      // message.
      Player target = Bukkit.getPlayer(name);
      if (target != null)
      {
        FileConfiguration config = Main.getInstance().getConfig();
        
        // Size follows the stored list length, so the operator sees every saved slot, including
        // ones beyond the target's current tier; lists written by the close listener have 9, 18 or
        // 27 entries. With nothing stored, a single row of 9 is used.
        Inventory newInv = Main.getInstance().getServer().createInventory(target, config.isSet("banque." + target.getUniqueId()) ? config.getList("banque." + target.getUniqueId()).size() : 9, "§c§oVotre banque personnel :");
        if (config.isSet("banque." + target.getUniqueId()))
        {
          newInv.setContents(config.getList("banque." + target.getUniqueId()).toArray(new ItemStack[0]));
        }
        else
        {
          newInv.setContents(new ItemStack[] { placeholder });
        }
        player.playSound(player.getLocation(), Sound.VILLAGER_YES, 1.0F, 2.0F);
        player.openInventory(newInv);
      }
      else
      {
        player.sendMessage(Main.prefix + "§cCe joueur est introuvable !");
      }
      return true;
    }
		DisplayHelp(player);
		return true;
	}

	public void DisplayHelp(Player p) {
		p.sendMessage("§7§m-------------" + Main.prefix + "§7§m-------------"); 
		p.sendMessage("                §6§oCommandes disponibles "); 
		p.sendMessage("§3§oCes fonctionnalit§s sont disponibles que pour les grad§s sup§rieur aux §7§fJoueur !");
		p.sendMessage("§e/bank §2? §f§o§2Ouvrez votre §5§lbanque §f§o§2personnel !");
		p.sendMessage("                      ");
		p.sendMessage("§7§m----------------------------------------");
	}
}
