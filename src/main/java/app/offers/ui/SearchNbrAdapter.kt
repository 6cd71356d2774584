/*
 * Describes the offers-count view. createComponent casts the binding to OffersCountBinding, wraps
 * it in a SearchNbrViewHolder, binds the count spans to txtNbrOffers and the see-all spans to
 * txtSeeAllOffers, and shows the no-offers text and the see-all link only when noOffers is true.
 * inflateView inflates search_nbr_offers, attaches it to the parent and tags the root with this
 * delegate's hash code.
 */
package app.offers.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import app.ui.binding.OffersCountBinding
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import text.TextBinder
import app.widget.ViewUtils

class SearchNbrAdapter(
    nbrSuggestions: ArrayList<DateValue>,
    showAllOffer: ArrayList<DateValue>,
    private val noOffers: Boolean
) : BaseDelegate(), CategoryListComponent {
    @get:JvmName("skLayoutId") override val layoutId: Int = R.layout.search_nbr_offers

    /**
     * The field is typed as a read-only List but still refers to the caller's ArrayList, so any
     * later change the caller makes to that list shows up here.
     */
    private val nbrSuggestions: List<DateValue> = nbrSuggestions

    private val showAllOffer: List<DateValue> = showAllOffer

    override fun createComponent(hostActivity: HostActivity, fragment: Fragment?, obj: Any): ViewBinder<*> {
        val offersCountBinding = obj as OffersCountBinding
        val searchNbrViewHolder = SearchNbrViewHolder(this, hostActivity, fragment, offersCountBinding)
        val binding = searchNbrViewHolder.binding
        TextBinder.bind(binding.txtNbrOffers, nbrSuggestions)
        ViewUtils.setVisible(binding.txtNoOffers, noOffers)
        // Both noOffers views share one flag, so the see-all link appears only together with the
        // no-offers message.
        ViewUtils.setVisible(binding.txtSeeAllOffers, noOffers)
        TextBinder.bind(binding.txtSeeAllOffers, showAllOffer)
        return searchNbrViewHolder
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    override fun bindView(view: View): Any {
        return OffersCountBinding.bind(view)
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): OffersCountBinding {
        val inflate = layoutInflater.inflate(R.layout.search_nbr_offers, viewGroup, false)
        viewGroup.addView(inflate)
        val offersCountBindingBind = OffersCountBinding.bind(inflate)
        offersCountBindingBind.root.setTag(hashCode())
        return offersCountBindingBind
    }
}
