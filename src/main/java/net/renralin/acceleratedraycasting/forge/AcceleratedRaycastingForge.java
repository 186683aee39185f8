/*
 * Entry point that the Forge loader builds for the "acceleratedraycasting" mod id: it registers
 * the mod event bus with Architectury, then runs the shared initialisation.
 */
package net.renralin.acceleratedraycasting.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.renralin.acceleratedraycasting.AcceleratedRaycasting;

@Mod("acceleratedraycasting")
public class AcceleratedRaycastingForge {
    public AcceleratedRaycastingForge() {
        EventBuses.registerModEventBus("acceleratedraycasting", FMLJavaModLoadingContext.get().getModEventBus());

        // Runs after the bus is registered, so the shared setup can find that bus through
        // Architectury.
        AcceleratedRaycasting.init();
    }
}
