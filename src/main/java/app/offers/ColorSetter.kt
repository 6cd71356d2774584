package app.offers

import app.ui.binding.ErrorOverlayBinding
import tech.skot.core.view.ColorHex

/** Paints an offer of type L's background in each colour it is given; null leaves it as it is. */
class ColorSetter(private val view: LoaderViewHolder) : (ColorHex?) -> Unit {
    override fun invoke(color: ColorHex?) {
        color?.let { (view.binding as ErrorOverlayBinding).background.setBackgroundColor(it.toColor(view.context)) }
    }
}
