// Stands in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	public final List<Object> received = new ArrayList<>();
	private final String name;
	private final List<String> permissions;
	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}
	public boolean hasPermission(String permission) {
		// Only listed names count here; Bukkit also applies operator status and declared
		// permission defaults.
		return permissions.contains(permission);
	}
	public void sendMessage(String message) {
		received.add(message);
		System.out.println("to " + name + ": " + message);
	}
	public void addPotionEffect(PotionEffect effect) {
		received.add(effect);
		System.out.println(name + " gets " + effect);
	}
}
