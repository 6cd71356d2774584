/*
 * Exposes the logging installer block as one shared client setup entry.
 */
package app.network

object ClientSetup {
    val installer = ClientInstallerBlock
}
