package app.offers3

import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Color

/** The all-offers header: the category list under a back button, on the category's colour. */
interface CategoryHeaderContract : SKComponentVC {
    var actionBarColor: Color
    var title: String
}

/** The line shown in a category that has no offer to activate. */
interface NoOfferContract : SKComponentVC

/** A category chip's tap. */
typealias CategoryClickAction = () -> Unit

/** A category chip's view, which its proxy shows with the chip's colour, title and state. */
interface PresenterProxy : SKComponentVC
