/*
 * Hooks the end of every chunk construction. When the server flag is set, it passes the new
 * chunk's position, its sections and the chunk itself to the chunk processor.
 */
package net.renralin.acceleratedraycasting.mixin;

import net.minecraft.core.Registry;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.UpgradeData;
import net.minecraft.world.level.levelgen.blending.BlendingData;
import net.renralin.acceleratedraycasting.ChunkProcessor;
import net.renralin.acceleratedraycasting.IsOnServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChunkAccess.class)
public abstract class MixinChunkAccess {

    /**
     * Injecting at RETURN means the constructor has finished, so the chunk's fields are set before
     * the processor sees it. The parameters mirror the constructor's arguments in order.
     */
    @Inject(method = "<init>", at=@At("RETURN"))
    private void chunkLoading(ChunkPos chunkPos, UpgradeData upgradeData, LevelHeightAccessor levelHeightAccessor, Registry registry, long inhabitedTime, LevelChunkSection[] levelChunkSections, BlendingData blendingData, CallbackInfo ci) {
        // Does nothing unless the server status flag reports true.
        if (!IsOnServer.INSTANCE.getStatus()) return;
        // A null position or null section array leaves nothing to process, so the hook returns
        // early.
        if (levelChunkSections == null || chunkPos == null) return;

        // The cast goes through Object because the mixin class is not a ChunkAccess at compile
        // time. At runtime, this is the chunk being built.
        ChunkProcessor.INSTANCE.tryProcessChunkData(chunkPos, levelChunkSections, (ChunkAccess)(Object)this);
    }
}
