// Stand-in for the game's LevelChunkSection: 16x16x16 blocks, solid where the array says, at ((y * 16 + z) * 16 + x).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final boolean[] solid;

    public LevelChunkSection(boolean[] solid) { this.solid = solid; }

    // hasOnlyAir
    public boolean m_188008_() {
        for (boolean b : solid) if (b) return false;
        return true;
    }

    // getBlockState, inside the section
    public BlockState m_62982_(int x, int y, int z) { return new BlockState(!solid[(y * 16 + z) * 16 + x]); }
}
