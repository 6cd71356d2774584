package app.offers

import androidx.fragment.app.Fragment
import app.ui.binding.OnboardingBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentViewProxy

/**
 * The type L offer's card as a new offer: its skip and validate buttons, its title and image,
 * shown by OnboardingViewBinder.
 */
class OfferTypeLNewOfferItem(
    private val skipButton: SKButtonVC,
    private val validateButton: SKButtonVC,
    val title: String?,
    private val image: ImageWithFallback?
) : SKComponentViewProxy<OnboardingBinding>(), OfferSectionK {

    override val layoutId: Int = R.layout.offer_type_l_new_offer

    override fun bindingOf(view: android.view.View): OnboardingBinding = OnboardingBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: OnboardingBinding) =
        OnboardingViewBinder(this, activity, fragment, binding).apply {
            skipButton.bindTo(activity, fragment, binding.skipButton)
            validateButton.bindTo(activity, fragment, binding.validateButton)
            image?.let { ViewUtils.loadImage(binding.image, it) }
        }
}
