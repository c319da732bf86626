// Stand-in for a Spigot 1.8 server and its console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private PluginManager pluginManager = new PluginManager();
  private Map<String, Command> commands = new HashMap<>();
  Map<String, Player> players = new HashMap<>();

  public PluginManager getPluginManager() { return pluginManager; }
  public Command getPluginCommand(String name) { return commands.get(name); }
  public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(owner, size, title); }

  public static void main(String[] args) throws Exception {
    Server server = Bukkit.server = new Server();
    Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    for (String name : description.get("commands").keySet()) server.commands.put(name, new Command());
    JavaPlugin plugin = (JavaPlugin) Class.forName("" + description.get("main")).newInstance();
    plugin.init(new File("plugins", "" + description.get("name")));
    plugin.onEnable();
    Scanner console = new Scanner(System.in);
    for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) server.play(line.split(" "));
  }

  /**
   * Each console line is read as a player name, an action and its arguments, and the matching
   * event is fired directly. A real Bukkit server has no such console actions; these events come
   * from connected clients there.
   */
  private void play(String[] words) {
    Player player = players.get(words[0]);
    String[] rest = Arrays.copyOfRange(words, 2, words.length);
    switch (words[1]) {
      case "join": players.put(words[0], new Player(words[0], Arrays.asList(rest))); break;
      case "click": pluginManager.callEvent(new PlayerInteractEvent(player, new Chest(new Inventory(null, 27, rest[0])))); break;
      case "put": player.getOpenInventory().setItem(Integer.parseInt(rest[0]), new ItemStack(Material.valueOf(rest[1]), Integer.parseInt(rest[2]))); break;
      case "close": player.closeInventory(); break;
      case "xp": player.giveExp(pluginManager.callEvent(new PlayerExpChangeEvent(player, Integer.parseInt(rest[0]))).getAmount()); break;
      default: commands.get(words[1].substring(1)).execute(words[0].equals("console") ? message -> Player.print("console", message) : player, words[1].substring(1), rest);
    }
  }
}
