package app.subscription3

import androidx.fragment.app.Fragment
import app.ui.binding.CardInfoBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.view.Icon
import tech.skot.view.extensions.setImage
import tech.skot.view.live.MutableSKLiveData
import views.onTap

/** The view contract of a payment mode card of the subscription payment choice ([PaymentItemModel]). */
interface PaymentItemSpec : SKComponentVC

/**
 * A payment mode card of the subscription payment choice, on its included card layout: its icon, title and
 * subtitle, dimmed while the mode can't be used; a tap tells [onTap] whether it can.
 */
class PaymentItemModel(
    private val icon: Icon,
    private val title: String,
    enabled: Boolean,
    subtitle: String?,
    private val onTap: (Boolean) -> Unit,
) : SKComponentViewProxy<CardInfoBinding>(), PaymentItemSpec {
    private val enabledData = MutableSKLiveData(enabled)
    private val subtitleData = MutableSKLiveData(subtitle)

    fun setEnabled(enabled: Boolean) {
        enabledData.value = enabled
    }

    fun setSubtitle(subtitle: String?) {
        subtitleData.value = subtitle
    }

    override fun bindingOf(view: android.view.View): CardInfoBinding = CardInfoBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: CardInfoBinding) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.ivLeftIcon.setImage(icon)
            binding.tvTitle.text = title
            binding.card.onTap({ onTap(enabledData.value) }, true, 500L)
            observe(enabledData) { binding.card.alpha = if (it) 1f else 0.5f }
            observe(subtitleData) {
                binding.tvInfo.text = it
                binding.tvInfo.visibility = if (it == null) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
}
