package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.CardButtonBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener

/**
 * The type L offer's zoom while it waits for the store: one button with [text], which runs
 * [action]; shown by OfferTypeJController.
 */
class OfferTypeLZoomWaitStoreHolder(
    override val visibilityListener: SKVisiblityListener,
    private val action: (() -> Unit)?,
    private val text: String?
) : SKScreenViewProxy<CardButtonBinding>() {

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: CardButtonBinding) =
        OfferTypeJController(this, activity, fragment, binding).apply {
            binding.button.text = text
            binding.button.setOnClickListener { action?.invoke() }
        }
}
