// Stand-in for the game's UpgradeData: a type only.
package net.minecraft.world.level.chunk;

public class UpgradeData {}
