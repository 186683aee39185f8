// Stand-in for Forge's loading context: hands out the mod's event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    /**
     * This gives a new bus on each call, unlike Forge, which returns the mod's one bus.
     */
    public IEventBus getModEventBus() { return new IEventBus() {}; }
}
