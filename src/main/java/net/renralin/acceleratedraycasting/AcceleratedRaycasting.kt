package net.renralin.acceleratedraycasting

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

object AcceleratedRaycasting {
    const val MOD_ID = "acceleratedraycasting"
    val logger: Logger = LogManager.getLogger(MOD_ID)!!

    @JvmStatic
    fun init() {
    }

    @JvmStatic
    fun onServerInit() {
        // Set once here and never reset anywhere in this code.
        IsOnServer.status = true
    }
}
