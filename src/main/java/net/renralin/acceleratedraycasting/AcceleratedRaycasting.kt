/*
 * Registers a server-before-start hook that sets IsOnServer.status and starts the ChunkProcessor
 * logging thread during init; LOG sends every message through the mod's shared logger at warn
 * level.
 */
package net.renralin.acceleratedraycasting

import dev.architectury.event.events.common.LifecycleEvent
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

object AcceleratedRaycasting {
    const val MOD_ID = "acceleratedraycasting"
    val logger: Logger = LogManager.getLogger(MOD_ID)

    @JvmStatic
    fun init() {
        LifecycleEvent.SERVER_BEFORE_START.register { onServerInit() }
        ChunkProcessor.startThread()
    }

    @JvmStatic
    fun onServerInit() {
        IsOnServer.status = true
    }
}

fun LOG(s: String) {
    AcceleratedRaycasting.logger.warn(s)
}
