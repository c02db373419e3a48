// Stands in for the Bukkit API and for a server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	public static final Map<String, Player> players = new HashMap<>();
	private static final Properties description = new Properties();
	private static JavaPlugin plugin;
	public static Player getPlayer(String name) {
		// Exact-name lookup here; Bukkit's getPlayer also accepts a case-insensitive name prefix.
		return players.get(name);
	}
	public static void load() throws Exception {
		// Reads plugin.yml as flat Java properties, not as YAML.
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
	}
	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		if(!plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(description.getProperty("usage").replace("<command>", words[0]));
		}
	}
	public static void main(String[] args) throws Exception {
		for(String arg : args) {
			String[] player = arg.split("[:,]");
			players.put(player[0], new Player(player[0], Arrays.copyOfRange(player, 1, player.length)));
		}
		load();
		plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] line = in.nextLine().split(" +", 2);
			CommandSender sender = line[0].equals("console") ? System.out::println : getPlayer(line[0]);
			if(sender != null && line.length > 1) dispatch(sender, line[1]);
		}
		plugin.onDisable();
	}
}
