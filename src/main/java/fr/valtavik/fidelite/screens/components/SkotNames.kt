// The offer cards' looks under the names this package's callers give them.
package fr.valtavik.fidelite.screens.components

/** The offer cards' looks, as the palettes take them. */
object CardStyles {
    val standard = "standard"
}
