/*
 * Shows a bank card's picture: a background icon and three optional texts (name, expiry, truncated
 * number), each kept in an a_2 value that a property delegates to. createViewHolder builds a
 * CardDetailHolder and observes each of these values, so assigning a property through
 * CardDetailView updates the matching view. inflateView and bindView only produce the
 * BankCardBinding; the image and texts reach it through those observers.
 */
package app.fidelity.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BankCardBinding
import fr.valtavik.fidelite.R
import images.setImage
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import viewcore.HostActivity
import viewcore.ViewBinder

class CardDetailItem(backgroundInitial: Icon, cardNameInitial: String?, expirationDateInitial: String?, truncatedPanInitial: String?) : BaseDelegate<BankCardBinding>(), CardDetailView {

    /**
     * The holder observes this same object, so a background assigned after binding still reaches
     * backgroundImageView.
     */
    private val backgroundData = a_2(backgroundInitial)
    override var background: Icon by backgroundData

    private val cardNameData = a_2<String?>(cardNameInitial)
    override var cardName: String? by cardNameData

    private val expirationDateData = a_2<String?>(expirationDateInitial)
    override var expirationDate: String? by expirationDateData

    private val truncatedPanData = a_2<String?>(truncatedPanInitial)
    override var truncatedPan: String? by truncatedPanData

    override val layoutId: Int = R.layout.cb_detail_card

    /**
     * Each observer writes straight into one view, so a null from the nullable text properties is
     * passed to setText as it is.
     */
    override fun createViewHolder(activity: HostActivity, parentFragment: Fragment?, binding: BankCardBinding): ViewBinder<BankCardBinding>  {
        val holder = CardDetailHolder(this, activity, parentFragment, binding)
        holder.observe(backgroundData) {
            holder.binding.backgroundImageView.setImage(it)
        }
        holder.observe(cardNameData) {
            holder.binding.tvCardName.setText(it)
        }
        holder.observe(expirationDateData) {
            holder.binding.tvExpirationDate.setText(it)
        }
        holder.observe(truncatedPanData) {
            holder.binding.tvTruncatedPan.setText(it)
        }
        return holder
    }

    /**
     * Inflated with attachToRoot false and then added by hand, so the view enters group once; its
     * root is tagged with this item's hashCode.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): BankCardBinding {
        val view = inflater.inflate(R.layout.cb_detail_card, group, false)
        group.addView(view)
        val binding = BankCardBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    /**
     * Unlike inflateView, binds a view that is already in place and neither adds nor tags it.
     */
    override fun bindView(view: View): BankCardBinding {
        return BankCardBinding.bind(view)
    }

}

/** The view contract of a bank card's picture ([CardDetailItem]). */
interface CardDetailView : tech.skot.core.components.SKComponentVC {
    var background: Icon
    var cardName: String?
    var expirationDate: String?
    var truncatedPan: String?
}

/** The view injector's other name for it. */
typealias CardDetailSpec = CardDetailView
