// Stand-in for the game's Level: y from -64 up to 320; the given blocks are solid, all others air.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunkSection;

public class Level implements LevelHeightAccessor {
    private final Set<BlockPos> solid;
    private final Map<List<Integer>, ChunkAccess> chunks = new HashMap<>();

    public Level(Set<BlockPos> solid) { this.solid = solid; }

    /**
     * Fixed at -64 here, unlike the game's abstract Level, whose lowest y comes from its dimension
     * type.
     */
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }

    // getChunkAt: builds the chunk on its first call and keeps it
    public ChunkAccess m_46745_(BlockPos pos) {
        int cx = pos.m_123341_() >> 4, cz = pos.m_123343_() >> 4;
        return chunks.computeIfAbsent(List.of(cx, cz), k -> {
            boolean[][] blocks = new boolean[(m_151558_() - m_141937_()) >> 4][4096];
            for (BlockPos p : solid) {
                int y = p.m_123342_();
                if (p.m_123341_() >> 4 == cx && p.m_123343_() >> 4 == cz && y >= m_141937_() && y < m_151558_())
                    blocks[m_151564_(y)][((y & 15) * 16 + (p.m_123343_() & 15)) * 16 + (p.m_123341_() & 15)] = true;
            }
            LevelChunkSection[] sections = new LevelChunkSection[blocks.length];
            for (int i = 0; i < blocks.length; i++) sections[i] = new LevelChunkSection(blocks[i]);
            return new ChunkAccess(new ChunkPos(cx, cz), null, this, null, 0, sections, null);
        });
    }
}
