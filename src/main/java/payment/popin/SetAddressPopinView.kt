/*
 * Popin view for the add-address screen; on creation it fills the description with styled spans
 * built from a string resource.
 */
package payment.popin

import androidx.fragment.app.Fragment
import app.core.SpanListFactory
import app.core.bindSpans
import app.model.ColorTier
import tech.skot.core.view.SKSpan as DateValue
import app.ui.base.BasePriceViewModel
import app.ui.base.HostActivity
import app.ui.binding.AddAddressBinding
import fr.valtavik.fidelite.R

class SetAddressPopinView(
    override val proxy: SetAddressPopinProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AddAddressBinding,
) : BasePriceViewModel<AddAddressBinding>(proxy, activity, fragment, binding) {

    init {
        // Three spans go to the factory; only the middle one carries a colour, sunset_orange,
        // while the other two use default styling.
        binding.tvDescription.bindSpans(
            SpanListFactory.create(
                context.getString(R.string.popup_userinfos_desc),
                *arrayOf(
                    DateValue.Span(),
                    DateValue.Span(color = ColorTier(R.color.sunset_orange)),
                    DateValue.Span(),
                )
            )
        )
    }
}
