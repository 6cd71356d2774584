/*
 * Presents a single card with a top label, an image and a top-right discount label, using a
 * CardImageBinding inflated from the faq_contact_verif_offer_item layout. The values come in
 * through the constructor and are written to the views once, when createHolder builds the
 * VerifOfferHolder. The binding methods all go through the shared inflate helper or
 * CardImageBinding.bind.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

import app.core.BasePresenter
import app.core.HostActivity
import app.core.VisibilityListener
import app.core.ViewBinder
import app.widget.buildUnitSpan
import app.offers.Discount2
import design.DrawableRef
import app.ui.binding.CardImageBinding

class FaqContactVerifOfferScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val discountInfo: Discount2?,
    private val image: DrawableRef,
    private val title: String?,
) : BasePresenter<CardImageBinding>(), FaqContactVerifOfferView {

    /**
     * Has no child components, so there is nothing to release.
     */
    override fun release() {
    }

    override val layoutId: Int
        get() = R.layout.faq_contact_verif_offer_item

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    /**
     * discountInfo and title are nullable but are forced here, so a card without either one throws
     * when its holder is created. The top-right label is built from the discount's unit and count.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: CardImageBinding): VerifOfferHolder {
        val holder = VerifOfferHolder(this, activity, fragment, binding)
        val info = discountInfo!!
        val cb = holder.binding
        cb.topRightLabel.text = buildUnitSpan(info.unit, info.count)
        cb.image.setImageResource(image.drawableRes)
        cb.topLabel.text = title!!
        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater): CardImageBinding {
        return inflate(inflater, null, false)
    }

    override fun bindView(view: View): CardImageBinding {
        return CardImageBinding.bind(view)
    }

    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): CardImageBinding {
        return inflate(inflater, container, true)
    }

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        rawBinding: CardImageBinding
    ): ViewBinder<*> {
        val binding = rawBinding as CardImageBinding
        return createHolder(activity, fragment, binding)
    }

    /**
     * When collapsed is true the view is added to container, which must then be non-null. The root
     * is tagged with this presenter's hash code.
     */
    fun inflate(layoutInflater: LayoutInflater, container: ViewGroup?, collapsed: Boolean): CardImageBinding {
        val view = layoutInflater.inflate(R.layout.faq_contact_verif_offer_item, container, false);
        if(collapsed) {
            container!!.addView(view)
        }
        val binding = CardImageBinding.bind(view)
        val code = hashCode()
        binding.root.tag = code
        return binding
    }
}
