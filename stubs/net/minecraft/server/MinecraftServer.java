// Stand-in for the game's server: a type only.
package net.minecraft.server;

public class MinecraftServer {}
