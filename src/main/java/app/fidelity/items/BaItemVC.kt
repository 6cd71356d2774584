/*
 * Wraps a voucher card with a validity line. The outer layout is inflated here, and the card binds
 * into that layout's nested card binding instead of inflating its own view. The validity spans are
 * set once in fillView.
 */
package app.fidelity.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CardValidityBinding
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import tech.skot.core.view.SKSpan as Span
import tech.skot.core.view.setSpannedText as bind

class BaItemVC(private val card: BaItemCardItem, private val validity: List<Span>) : BaseDelegate<CardValidityBinding>(), ItemsScope {

    override val layoutRes = R.layout.ba_item

    override fun createBinding(v: View) = CardValidityBinding.bind(v)

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): CardValidityBinding {
        val view = inflater.inflate(R.layout.ba_item, parent, false)
        parent.addView(view)
        return CardValidityBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
    }

    override fun fillView(activity: HostActivity, fragment: Fragment?, binding: CardValidityBinding): ViewBinder<CardValidityBinding> {
        val holder = BaItemHolder(this, activity, fragment, binding)
        // The card's binder is added to this holder's binders, so the row's holder keeps the
        // card's binder alongside its own.
        holder.binders.add(card.bindTo(activity, fragment, binding.card))
        holder.binding.tvValidity.bind(validity)
        return holder
    }
}
