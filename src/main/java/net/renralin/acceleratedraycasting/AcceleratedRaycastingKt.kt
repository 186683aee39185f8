package net.renralin.acceleratedraycasting

/**
 * Every message goes out at warn level through the mod's logger.
 */
fun LOG(s: String) {
    AcceleratedRaycasting.logger.warn(s)
}
