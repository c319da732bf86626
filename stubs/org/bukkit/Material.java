// Bukkit API stand-in.
package org.bukkit;

public enum Material { CHEST, PISTON_EXTENSION, COAL, DIAMOND }
