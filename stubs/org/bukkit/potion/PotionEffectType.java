// Stands in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, JUMP, HEAL, HARM, POISON, REGENERATION, INVISIBILITY;
	/**
	 * A null name gives null here; Bukkit throws.
	 */
	public static PotionEffectType getByName(String name) {
		for(PotionEffectType type : values()) {
			if(type.name().equalsIgnoreCase(name)) return type;
		}
		return null;
	}
}
