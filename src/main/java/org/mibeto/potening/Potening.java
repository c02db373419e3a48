/*
 * Handles the potion command, letting a player apply a named potion effect to themselves or to
 * another online player. onCommand branches on the argument count: one argument targets the
 * sender, two take either a duration in seconds or a target name, and three take effect, target
 * and duration. Every effect uses amplifier 1, and a missing duration defaults to 120 ticks.
 * Failures reply to the sender and return false.
 */
package org.mibeto.potening;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Potening extends JavaPlugin {
	@Override
	public void onEnable() {
	}
	@Override
	 public void onDisable() {
	 }
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if (cmd.getName().equalsIgnoreCase("potion")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(args.length == 0) {
					p.sendMessage("please add Arguments!");
					return false;
				}
				else if(args.length == 1) {
					if(p.hasPermission("Potening.use")) {
						try {
							// 2 * 60 is 120 ticks, six seconds at 20 ticks per second; any
							// exception from an unknown effect name is reported as not being a
							// potion.
							p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(args[0]), 2 * 60, 1));
							return true;
						} catch (Exception e) {
							p.sendMessage(args[0] + " isn't a potion!");
							return false;
						}
					}
					else p.sendMessage("You don't have Permissions to Perform this Command!");
				}
				else if(args.length == 2) {
					// Even a duration on the sender themselves needs this player permission, not
					// the plain use permission.
					if(p.hasPermission("Potening.use.player")) {
						try {
							// Seconds become ticks, so "30" gives 600; a non-numeric value falls
							// through to the player-name branch below.
							int ticks = Integer.parseInt(args[1]) * 20;
							try {
								p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(args[0]), ticks, 1));
								return true;
							} catch (Exception e) {
								p.sendMessage(args[0] + " isn't a potion!");
								return false;
							}
						} catch (NumberFormatException e) {
							// second argument is not a duration, so treat it as a player name
							Player target = Bukkit.getPlayer(args[1]); 
							if(target != null) {
								try {
									target.addPotionEffect(new PotionEffect(PotionEffectType.getByName(args[0]), 2 * 60, 1));
									return true;
								} catch (Exception f) {
									p.sendMessage(args[0] + " isn't a potion!");
									return false;
								}
							}
							else p.sendMessage("The Player " + args[1] + " isn't online!");
						}
					}
					else p.sendMessage("You don't have Permissions to Perform this Command!");
				}
				else if(args.length == 3) {
					// args[1] is the target name and args[2] the duration in seconds.
					if(p.hasPermission("Potening.use.player")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							try {
								int ticks = Integer.parseInt(args[2]) * 20;
								try {
									target.addPotionEffect(new PotionEffect(PotionEffectType.getByName(args[0]), ticks, 1));
									return true;
								} catch (Exception f) {
									p.sendMessage(args[0] + " isn't a potion!");
									return false;
								}
							} catch (NumberFormatException d) {
								p.sendMessage(args[2] + " isn't a number!");
								return false;
							}
						}
						else p.sendMessage("The Player " + args[1] + " isn't online!");
					}
					else p.sendMessage("You don't have Permissions to Perform this Command!");
				}
				else p.sendMessage("You don't have Permissions to Perform this Command!");
			}
			else sender.sendMessage("How should I give you a Potion Effect?!");
			// Reached after any failure message; returning false lets Bukkit show the command's
			// usage text.
			return false;
		}
		return false;
	}
}
