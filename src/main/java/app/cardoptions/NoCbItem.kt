/*
 * List item for the no-card case: two text blocks around an embedded cards-and-options block, with
 * the whole row tappable. The embedded block is a separate delegate, bound into this layout's
 * sub-binding and kept in the childViews of the CresResponse binder. Both texts are bound once
 * from the lists given to the constructor.
 */
package app.cardoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import tech.skot.core.view.SKSpan as DateValue
import app.model.TextBinder
import app.ui.binding.CbSmallCardsBinding
import app.util.ViewUtils
import fr.valtavik.fidelite.R

class NoCbItem(val blocCbSmallCardsAndOptions : BlocCbSmallCardsAndOptions, bottomText : ArrayList<DateValue>, val onTap: () -> Unit, topText : ArrayList<DateValue>) : BaseDelegate(), CardWithPaymentViewModel {

    /**
     * Exposed read-only, but the field points to the same list the caller passed, so later changes
     * to that ArrayList show through this field.
     */
    val bottomText : List<DateValue> = bottomText
    val topText : List<DateValue> = topText

    override val layoutId = R.layout.no_cb_item

    override fun createViewBinder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> = CresResponse(this, activity, fragment, binding as CbSmallCardsBinding).apply {
        childViews.add(this@NoCbItem.blocCbSmallCardsAndOptions.bindTo(activity, fragment, binding.blocCbSmallCardsAndOptions))

        bottomText.let {
            TextBinder.bind(binding.bottomTv, it)
        }
        // These let blocks only scope the values; none of the values can be null.
        onTap.let {
            ViewUtils.setOnTap(binding.root, it, true, 500L)
        }

        topText.let {
            TextBinder.bind(binding.topTv, it)
        }
    }

    /**
     * This follows the same inflate, add, bind and tag order as the other delegates, with this
     * item's hashCode as the tag.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any = inflater.inflate(layoutId, parent, false).also {
        parent.addView(it)
    }.let {
        CbSmallCardsBinding.bind(it)
    }.apply {
        root.setTag(this@NoCbItem.hashCode())
    }

    override fun bindView(view: View): Any = CbSmallCardsBinding.bind(view)
}

/** The no-card item's built view, on its binding; the cards block is bound into it. */
class CresResponse(proxy: NoCbItem, activity: HostActivity, fragment: Fragment?, binding: CbSmallCardsBinding) :
    ViewBinder<CbSmallCardsBinding>(proxy, activity, fragment, binding)
