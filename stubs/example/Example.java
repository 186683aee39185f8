// The example, playing the game's part: loads the mod, starts the server, builds a Level from a file of solid blocks
// ("x y z" a line) and prints whether each block given as x,y,z is solid.
package example;

import dev.architectury.event.events.common.LifecycleEvent;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.renralin.acceleratedraycasting.ChunkProcessor;
import net.renralin.acceleratedraycasting.forge.AcceleratedRaycastingForge;

public class Example {
    public static void main(String[] args) throws Exception {
        new AcceleratedRaycastingForge();
        for (LifecycleEvent.ServerState listener : LifecycleEvent.SERVER_BEFORE_START.listeners)
            listener.stateChanged(new MinecraftServer());

        Set<BlockPos> solid = new HashSet<>();
        for (String line : Files.readAllLines(Path.of(args[0])))
            if (!line.isBlank()) solid.add(pos(line.trim().split("\\s+")));
        Level level = new Level(solid);

        try {
            for (int i = 1; i < args.length; i++)
                System.out.println(args[i] + (ChunkProcessor.INSTANCE.getIsSolidState(level, pos(args[i].split(","))) ? " solid" : " air"));
        } catch (RuntimeException e) { // the log thread never ends, so a throw ends the JVM here too
            e.printStackTrace();
            System.exit(1);
        }

        Thread.sleep(1500); // the log thread prints once a second
        System.exit(0);
    }

    private static BlockPos pos(String[] p) {
        return new BlockPos(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
}
