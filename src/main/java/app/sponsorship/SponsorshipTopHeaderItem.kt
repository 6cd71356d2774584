package app.sponsorship

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.ExchangeSummaryBinding
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText

/** The sponsorship offer summary's view contract: the banner at the top of the sponsorship page. */
interface OfferSummaryContract : SKComponentVC {
    /** The banner's background. */
    sealed class Background {
        class Colored(val color: Color) : Background()
        class IconBackground(val iconBackground: Icon) : Background()
    }
}

/** The same contract under the names that the view injector and the mentoring screen give it. */
typealias BackgroundStyled = OfferSummaryContract

/** The contract as the mentoring screen names it, with its backgrounds under that name. */
interface TopHeaderStyle : OfferSummaryContract {
    object Background {
        fun Colored(color: Color) = OfferSummaryContract.Background.Colored(color)
    }
}

/** The contract as the subscription sponsorship screen names it, with its backgrounds under that name. */
interface SponsorshipOfferView : OfferSummaryContract {
    object Background {
        fun IconBackground(iconBackground: Icon) = OfferSummaryContract.Background.IconBackground(iconBackground)
    }
}

/**
 * The banner at the top of the sponsorship page: what the sponsor and the sponsee each get (amount
 * and label), with an information line, on its background colour.
 */
class SponsorshipTopHeaderItem(
    private val background: OfferSummaryContract.Background?,
    private val info: String,
    private val offerAmount: String,
    private val receiveAmount: String,
    private val labelOffer: List<SKSpan>,
    private val labelReceive: List<SKSpan>,
) : SKComponentViewProxy<ExchangeSummaryBinding>(), OfferSummaryContract {

    override fun bindView(view: View): ExchangeSummaryBinding = ExchangeSummaryBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ExchangeSummaryBinding) =
        ViewBinder(this, activity, fragment, binding).apply {
            (background as? OfferSummaryContract.Background.Colored)?.let {
                binding.root.setBackgroundColor(it.color.toColor(context))
            }
            (background as? OfferSummaryContract.Background.IconBackground)?.let {
                binding.root.setBackgroundResource(it.iconBackground.res)
            }
            binding.tvInfo.text = info
            binding.tvOfferAmount.text = offerAmount
            binding.tvReceiveAmount.text = receiveAmount
            binding.tvLabelOffer.setSpannedText(labelOffer)
            binding.tvLabelReceive.setSpannedText(labelReceive)
        }
}
