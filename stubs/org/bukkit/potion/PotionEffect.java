// Stands in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
	private final String text;
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		if(type == null) throw new IllegalArgumentException();
		// This text format is the stub's own.
		text = type + " " + duration + " ticks, amplifier " + amplifier;
	}
	@Override
	public String toString() {
		return text;
	}
}
