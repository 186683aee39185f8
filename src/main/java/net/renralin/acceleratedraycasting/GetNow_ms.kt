/*
 * Gives wall-clock milliseconds used to time chunk scans.
 */
package net.renralin.acceleratedraycasting

inline fun getNow_ms(): Long { return System.currentTimeMillis() }
