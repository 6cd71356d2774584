/*
 * Presents a clip-offer popin: it inflates a card layout, wraps it in a proxy view holder, binds
 * the action button as a child and fills in the title and description. The framework's entry
 * points funnel into two methods. bindPopin and createBinder both call bindClipView.
 * inflateDetached and inflateInto both call inflate, and differ only in whether the view is
 * attached.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import components.BasePresenter
import components.HostActivity
import components.PopinView
import components.ViewBinder
import components.VisibilityListener
import app.ui.binding.CardBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import layout.ViewBindingContract

internal class ClipOfferItem(
    override val visibilityListener: VisibilityListener,
    private val button: ActionButton,
    private val description: String,
    private val title: String,
) : BasePresenter(), OfferPromptState {
    override val layoutId = R.layout.popin_offer_clip_k_o

    /**
     * Expects the CardBinding produced by inflate and returns the holder with the bound button
     * among its children; title and description are written once from the constructor values.
     */
    fun bindClipView(activity: HostActivity, fragment: Fragment?, binding: CardBinding): OfferProxyPresenter {
        val viewHolder = OfferProxyPresenter(this, activity, fragment, binding)
        viewHolder.children().add(button.bindTo(activity, fragment, binding.button))
        binding.txtDescription.text = description
        binding.txtTitle.text = title
        return viewHolder
    }

    /**
     * Always inflates detached and then adds the view by hand, so attachToParent true requires a
     * non-null parent or the !! throws; the root is tagged with this item's hashCode.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardBinding {
        val view = inflater.inflate(R.layout.popin_offer_clip_k_o, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return CardBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
    }

    // Nothing to release when the popin is removed.
    override fun onRemove() {}

    override fun bindPopin(activity: HostActivity, fragment: Fragment?, binding: Any): PopinView<*> =
        bindClipView(activity, fragment, binding as CardBinding)

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun listener(): VisibilityListener = visibilityListener

    override fun inflateDetached(inflater: LayoutInflater): ViewBindingContract = inflate(inflater, null, false)

    override fun createBinder(activity: HostActivity, fragment: Fragment?, rawBinding: Any): ViewBinder<*> =
        bindClipView(activity, fragment, rawBinding as CardBinding)

    override fun bindingOf(view: View): Any = CardBinding.bind(view)

    override fun layoutRes(): Int? = layoutId

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): Any = inflate(inflater, parent, true)
}
