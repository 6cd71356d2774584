/*
 * Declares the chip styles and the chip data, which is an icon, a label and a background colour,
 * for chip section items.
 */
package app.ui2

import components.ItemDelegate
import resources.ColorTier
import resources.DrawableRef

interface ChipSection : ItemDelegate {

    enum class ChipStyle {
        HOME, BRD, BRD_ZOOM, FULL_WIDTH, NEW_OFFER, SMALL;
    }

    data class Chip(
        val icon: DrawableRef,
        val label: String,
        val backgroundColor: ColorTier
    )
}
