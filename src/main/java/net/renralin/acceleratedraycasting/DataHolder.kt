/*
 * Keeps one bit per block, grouped into 8x8x8 groups held as BitSets in nested maps keyed by y,
 * then x, then z group index, plus a map of chunks already scanned. storeState and getStoredState
 * share the object's lock.
 */
package net.renralin.acceleratedraycasting

import java.util.BitSet

object DataHolder {
    const val blockSideSize = 8

    const val numChunkItems = blockSideSize * blockSideSize

    val __stateData: MutableMap<Int, MutableMap<Int, MutableMap<Int, BitSet>>> = mutableMapOf()
    val __chunkData: MutableMap<Int, MutableMap<Int, Boolean>> = mutableMapOf()

    private inline fun makeChunkArray() = BitSet(numChunkItems)

    fun checkChunk(x: Int, z: Int): Boolean {
        val part = __chunkData[x] ?: return false
        return part[z] ?: false
    }

    fun markChunk(x: Int, z: Int, state: Boolean) {
        __chunkData.getOrPut(x) { mutableMapOf() }[z] = state
    }

    @Synchronized
    fun storeState(x: Int, y: Int, z: Int, state: Boolean) {
        // floorDiv and the mask keep negative coordinates consistent: block (10, -3, 17) is in
        // group (1, -1, 2) at offsets (2, 5, 1), so its index is 2 + 8 * (5 + 8 * 1) = 106.
        val _x = x.floorDiv(blockSideSize)
        val _y = y.floorDiv(blockSideSize)
        val _z = z.floorDiv(blockSideSize)

        val ychunk = this.__stateData.getOrPut(_y){mutableMapOf()}
        val xchunk = ychunk.getOrPut(_x){mutableMapOf()}
        val chunk = xchunk.getOrPut(_z){makeChunkArray()}

        val cx    = x and (blockSideSize - 1)
        val cy    = y and (blockSideSize - 1)
        val cz    = z and (blockSideSize - 1)
        val index = cx + blockSideSize * (cy + blockSideSize * cz)

        //TODO maybe change to set(idx)
        chunk.set(index, state)
    }

    @Synchronized
    fun getStoredState(x: Int, y: Int, z: Int): Boolean? {
        val _x = x.floorDiv(blockSideSize)
        val _y = y.floorDiv(blockSideSize)
        val _z = z.floorDiv(blockSideSize)

        // Null means no group exists yet for that block; a bit never set in an existing group
        // reads false.
        val chunk = __stateData[_y]?.get(_x)?.get(_z) ?: return null

        val cx    = x and (blockSideSize - 1)
        val cy    = y and (blockSideSize - 1)
        val cz    = z and (blockSideSize - 1)
        val index = cx + blockSideSize * (cy + blockSideSize * cz)

        return chunk[index]
    }
}
