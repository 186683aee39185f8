// Stand-in for the game's Registry: a type only.
package net.minecraft.core;

public interface Registry<T> {}
