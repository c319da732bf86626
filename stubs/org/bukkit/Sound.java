// Bukkit API stand-in.
package org.bukkit;

public enum Sound { VILLAGER_YES, VILLAGER_NO }
