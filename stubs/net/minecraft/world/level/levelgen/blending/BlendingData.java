// Stand-in for the game's BlendingData: a type only.
package net.minecraft.world.level.levelgen.blending;

public class BlendingData {}
