// Stand-in for the game's LevelHeightAccessor: the build height, in 16-high sections.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int m_141937_(); // lowest block's y
    int m_151558_(); // one above the highest block's y

    default int m_151564_(int y) { return (y >> 4) - (m_141937_() >> 4); } // section index of y
}
