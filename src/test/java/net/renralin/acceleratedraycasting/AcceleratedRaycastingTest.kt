/*
 * Runs the mod against the stub game. Setup builds the Forge entry point once and fires the
 * before-start listeners, which must turn IsOnServer.status on. Each test then builds a Level and
 * queries blocks, either through ChunkProcessor.getIsSolidState or through DataHolder directly.
 * DataHolder's two maps are emptied before every test, while the server flag and the captured
 * stderr persist across the class.
 */
package net.renralin.acceleratedraycasting

import architectury_inject_AcceleratedRaycasting_common_a0b0cd1117c342a39cc7a475c663c174_144598260caffdee7fd05b745eca1b0fffa9fafb8b00681d78c712b24128254fAcceleratedRaycasting001devjar.PlatformMethods
import dev.architectury.event.events.common.LifecycleEvent
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.concurrent.thread
import net.minecraft.core.BlockPos
import net.minecraft.server.MinecraftServer
import net.minecraft.world.level.Level
import net.renralin.acceleratedraycasting.forge.AcceleratedRaycastingForge
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class AcceleratedRaycastingTest {
    companion object {
        private val err = ByteArrayOutputStream()

        // Loads the mod as Forge does and starts the server; stderr is caught before the logger exists.
        @JvmStatic @BeforeAll
        fun start() {
            System.setProperty("org.apache.logging.log4j.simplelog.level", "WARN")
            System.setErr(PrintStream(err, true))
            AcceleratedRaycastingForge()
            assertFalse(IsOnServer.status)
            LifecycleEvent.SERVER_BEFORE_START.listeners.forEach { it.stateChanged(MinecraftServer()) }
            assertTrue(IsOnServer.status)
        }
    }

    @BeforeEach
    fun clear() {
        DataHolder.__stateData.clear()
        DataHolder.__chunkData.clear()
    }

    private fun level(vararg solid: BlockPos) = Level(solid.toSet())

    private fun solid(level: Level, x: Int, y: Int, z: Int) = ChunkProcessor.getIsSolidState(level, BlockPos(x, y, z))

    @Test
    fun answersThroughTheChunkLoad() {
        // -20 >> 4 = -2 and 35 >> 4 = 2, so the first block lies in chunk (-2, 2), at the stub
        // level's lowest y.
        val level = level(BlockPos(-20, -64, 35), BlockPos(5, 64, 7), BlockPos(256, 10, 0))
        assertTrue(solid(level, -20, -64, 35))
        assertFalse(solid(level, -20, -63, 35))
        assertTrue(solid(level, 5, 64, 7))
        assertFalse(solid(level, 5, 64, 8))
        assertFalse(solid(level, 5, 320, 7)) // above the build height
        // chunks 0 and 16 are both scanned
        assertFalse(solid(level, 0, 10, 0))
        assertTrue(solid(level, 256, 10, 0))
        assertEquals("forge", PlatformMethods.getCurrentTarget())
    }

    @Test
    fun scansAChunkOnce() {
        assertTrue(solid(level(BlockPos(1, 2, 3)), 1, 2, 3))
        val other = level()
        // This level has no solid blocks, yet the query must still answer true, so loading an
        // already scanned chunk position must not overwrite what was stored.
        other.m_46745_(BlockPos(1, 2, 3))
        assertTrue(solid(other, 1, 2, 3))
    }

    @Test
    fun skipsChunksBuiltOffTheServer() {
        val level = level(BlockPos(0, 0, 0))
        IsOnServer.status = false
        try {
            level.m_46745_(BlockPos(0, 0, 0))
            assertNull(DataHolder.getStoredState(0, 0, 0))
        } finally {
            IsOnServer.status = true
        }
        assertTrue(solid(level, 0, 0, 0))
    }

    @Test
    fun keepsCellsApart() {
        DataHolder.storeState(-1, 0, 0, true)
        assertEquals(true, DataHolder.getStoredState(-1, 0, 0))
        assertNull(DataHolder.getStoredState(7, 0, 0))
        // -1 and -2 fall in one 8-wide cell, so -2 reads that stored cell as false, while 7 lies
        // in the cell from 0 to 7, which was never stored and so gives null.
        assertEquals(false, DataHolder.getStoredState(-2, 0, 0))
        // stored from four threads at once
        List(4) { t -> thread { for (i in 0..<250000) DataHolder.storeState((i * 4 + t) * 8, 0, 0, true) } }.forEach { it.join() }
        for (x in 0..<1000000) assertEquals(true, DataHolder.getStoredState(x * 8, 0, 0))
    }

    @Test
    fun logsTheScanTimeAndDataSize() {
        solid(level(), 0, 0, 0)
        // 384 / 8 = 48 and 16 / 8 = 2, which gives 192 cells, and the expected size is 192 * 8 =
        // 1536.
        assertEquals(2 * 48 * 2 * 8, ChunkProcessor.getDataSize()) // a 16x384x16 chunk fills 2x48x2 cells
        Thread.sleep(1500)
        assertTrue(err.toString().contains(Regex("WARN acceleratedraycasting AVG TIME \\d+ \\| Byte Size 1536")))
    }
}
