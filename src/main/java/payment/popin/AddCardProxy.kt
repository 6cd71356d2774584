/*
 * Shows the add-card block. bind fills a title, an optional subtitle and a tap-handled button, and
 * binds the nested card bloc into binding.blocCards. It adds that bloc's binder to the holder's
 * sub-binders and ties the root's visibility to isVisible. Writes to isVisible go to visibleData,
 * which the holder applies through CardRootVisibilityAction. release only releases the nested
 * bloc.
 */
package payment.popin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cardoptions.BlocCbSmallCardsAndOptions
import app.ui.binding.AddCardBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.view.extensions.setTextDate
import tech.skot.view.live.a_2
import views.onTap
import views.showIf

class AddCardProxy(
    val blocCards : BlocCbSmallCardsAndOptions,
    val subtitle:List<DateValue>?,
    val title:List<DateValue>,
    override val onTapAddCard: () -> Unit):BaseDelegate<AddCardBinding>(), AddCardCallback{
    override val layoutId: Int = R.layout.add_cb_card

    // Backs isVisible and is observed by the view holder
    private val visibleData = a_2(false)
    override var isVisible: Boolean by visibleData

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: AddCardBinding): AddCardViewHolder {
        val viewHolder=AddCardViewHolder(this, activity, fragment, binding)
       viewHolder.subViewBinders().add( blocCards.bindTo(activity, fragment, binding.blocCards))

        // A null subtitle hides the view and clears its text. Otherwise the view is shown and
        // filled with the subtitle spans.
        binding.tvAddCbSubtitle.showIf(subtitle!=null)
        if (subtitle != null) {
            binding.tvAddCbSubtitle.setTextDate(subtitle)
        } else {
            binding.tvAddCbSubtitle.text = null
        }
        binding.tvAddCbTitle.setTextDate(title)
        binding.btnAddCard.onTap(onTapAddCard, true, 500L)

        viewHolder.observe(visibleData, CardRootVisibilityAction(viewHolder))
        return viewHolder
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): AddCardBinding {
        // Inflating against parent without attaching, then calling addView, puts the view in
        // parent before the binding is made from it.
        val view = layoutInflater.inflate(R.layout.add_cb_card, parent, false)
        parent.addView(view)
        val binding = AddCardBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun release() {
        blocCards.release()
    }

    override fun bindingOf(view: View) = AddCardBinding.bind(view)
}
