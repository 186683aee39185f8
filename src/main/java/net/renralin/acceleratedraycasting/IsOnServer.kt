/*
 * Holds a flag that the server-before-start hook sets to true.
 */
package net.renralin.acceleratedraycasting

object IsOnServer {
    var status = false
}
