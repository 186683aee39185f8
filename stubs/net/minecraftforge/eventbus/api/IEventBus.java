// Stand-in for Forge's event bus: a type only.
package net.minecraftforge.eventbus.api;

public interface IEventBus {}
