// Stand-in for the game's ChunkAccess, playing the class that Mixin weaves MixinChunkAccess into: as its constructor
// returns, it calls each @Inject method with the constructor's arguments.
package net.minecraft.world.level.chunk;

import java.lang.reflect.Method;
import net.minecraft.core.Registry;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.blending.BlendingData;
import net.renralin.acceleratedraycasting.mixin.MixinChunkAccess;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Concrete and built directly here, unlike the game's ChunkAccess, which is abstract.
 */
public class ChunkAccess extends MixinChunkAccess implements LevelHeightAccessor {
    private final ChunkPos pos;
    private final LevelHeightAccessor height;
    private final LevelChunkSection[] sections;

    public ChunkAccess(ChunkPos pos, UpgradeData upgradeData, LevelHeightAccessor height, Registry registry,
                       long inhabitedTime, LevelChunkSection[] sections, BlendingData blendingData) {
        this.pos = pos;
        this.height = height;
        this.sections = sections;
        for (Method m : MixinChunkAccess.class.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Inject.class)) continue;
            try {
                m.setAccessible(true);
                m.invoke(this, pos, upgradeData, height, registry, inhabitedTime, sections, blendingData,
                        new CallbackInfo("<init>", false));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public int m_141937_() { return height.m_141937_(); }
    public int m_151558_() { return height.m_151558_(); }
    public ChunkPos m_7697_() { return pos; }
    public LevelChunkSection[] m_7103_() { return sections; }
}
