/*
 * Scans chunk sections into DataHolder's per-block bit store on demand and answers solidity
 * lookups from it. On a miss, getIsSolidState loads the chunk and calls tryProcessChunkData, which
 * stores every column of every y level and then marks the chunk done. A background thread logs the
 * average scan time and the estimated store size each second.
 */
package net.renralin.acceleratedraycasting

import kotlin.concurrent.thread
import net.minecraft.core.BlockPos
import net.minecraft.world.level.ChunkPos
import net.minecraft.world.level.Level
import net.minecraft.world.level.chunk.ChunkAccess
import net.minecraft.world.level.chunk.LevelChunkSection

object ChunkProcessor {
    fun startThread() {
        thread {
            while (true) {
                Thread.sleep(1000)
                // Waits for a first scan, which also avoids dividing by zero.
                if (totalTimes == 0) continue
                LOG("AVG TIME ${totalTime/totalTimes} | Byte Size ${getDataSize()}")
            }
        }
    }

    var totalTime = 0L
    var totalTimes = 0

    /**
     * Uses DataHolder's own monitor, which its synchronized methods share, and counts 8 bytes per
     * stored block BitSet.
     */
    fun getDataSize(): Int = synchronized(DataHolder) {
        var totalBytes = 0

        for (layer in DataHolder.__stateData.values) {
            for (row in layer.values) {
                for (cell in row.values) {
                    totalBytes += 8
                }
            }
        }

        return totalBytes
    }

    @Synchronized
    fun tryProcessChunkData(chunkPos: ChunkPos, chunkData: Array<LevelChunkSection>, access: ChunkAccess) {
        // Marked chunks return at once, and marking happens only after all stores, so each chunk
        // is scanned once.
        if (DataHolder.checkChunk(chunkPos.f_45578_, chunkPos.f_45579_)) return

        val start = getNow_ms()
            //TODO add threads here

            for (y_ in access.m_141937_() ..< access.m_151558_()) {
                val section = chunkData[access.m_151564_(y_)]
                if (section.m_188008_()) {
                    for (x_ in 0..<16) {
                        for (z_ in 0 ..<16) {
                            DataHolder.storeState(chunkPos.f_45578_ * 16 + x_, y_, chunkPos.f_45579_ * 16 + z_, false)
                        }
                    }
                }

                for (x_ in 0..<16) {
                    for (z_ in 0..<16) {
                        // y_ and 15 keeps the section offset in 0..15, e.g. y_ = -61 gives 3; this
                        // pass writes every column, replacing any earlier false.
                        DataHolder.storeState(chunkPos.f_45578_ * 16 + x_, y_, chunkPos.f_45579_ * 16 + z_, !section.m_62982_(x_, y_ and 15, z_).m_60795_())
                    }
                }
            }

        DataHolder.markChunk(chunkPos.f_45578_, chunkPos.f_45579_, true)

        totalTime += getNow_ms() - start
        totalTimes += 1
    }

    /**
     * On a miss, loads and scans the chunk and reads again; a block outside the build height is air.
     */
    fun getIsSolidState(level: Level, pos: BlockPos): Boolean {
        val res = DataHolder.getStoredState(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())
        if (res != null) return res
        // loading the chunk fills in the stored states for it
        val chunk = level.m_46745_(pos)
        tryProcessChunkData(chunk.m_7697_(), chunk.m_7103_(), chunk)
        return DataHolder.getStoredState(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) ?: false
    }
}
