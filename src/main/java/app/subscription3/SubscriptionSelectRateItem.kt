package app.subscription3

import androidx.fragment.app.Fragment
import app.ui.binding.PriceCardBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.view.live.MutableSKLiveData

/**
 * The chosen rate's card of the subscription payment screens: its duration and, below it, its
 * price; a tap on the card runs [onClick].
 */
class SubscriptionSelectRateItem(
    durationLabelInitial: String,
    subtitle: String?,
    private val onClick: (() -> Unit)?
) : SKComponentViewProxy<PriceCardBinding>(), SubscriptionRateSpec {

    private val durationLabelData = MutableSKLiveData(durationLabelInitial)
    private val subtitleData = MutableSKLiveData(subtitle)
    override var durationLabel: String by durationLabelData
    override var subtitle: String? by subtitleData

    override fun bindingOf(view: android.view.View): PriceCardBinding = PriceCardBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: PriceCardBinding) =
        SavingsPopinView(this, activity, fragment, binding).apply {
            observe(durationLabelData, MessageTextSetter(this))
            observe(subtitleData) { it?.let(ButtonTextSetter(this)) }
            binding.root.setDebouncedClick(onClick, true, 500L)
        }
}

/** The view injector's name for its view. */
typealias SubscriptionSelectRateItemView = SubscriptionSelectRateItem
