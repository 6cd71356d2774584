/*
 * Title-and-value row delegate with an optional icon, built on CardInfoBinding2. inflate attaches
 * a new tagged view, wrap rebinds an existing one, and bind writes the icon and both span lists,
 * returning a TransactionSummaryHolder2.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.ImageBinder
import app.ui.binding.CardInfoBinding2
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import app.ui.content.TextBinder
import app.ui.delegate.BaseDelegate
import app.ui.delegate.HostActivity
import app.ui.delegate.ViewBinder
import fr.valtavik.fidelite.R

class TransactionSummaryItem(
    title: ArrayList<DateValue>,
    value: ArrayList<DateValue>,
    private val cardIcon: DrawableRef?,
) : BaseDelegate(), SummaryItemContract {

    /**
     * Span lists are stored without copying and read at every bind.
     */
    private val titles = title
    private val values = value
    override val layoutId = R.layout.transaction_detail_summary_item

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val root = inflater.inflate(layoutId, parent, false)
        parent.addView(root)
        return CardInfoBinding2.bind(root).also { it.root.tag = hashCode() }
    }

    override fun wrap(root: View): Any {
        return CardInfoBinding2.bind(root)
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        val holder = TransactionSummaryHolder2(this, activity, fragment, binding as CardInfoBinding2)

        holder.binding.apply {
            // A local copy is needed because inside apply cardIcon names the binding's image view,
            // not this property.
            val icon = this@TransactionSummaryItem.cardIcon
            if (icon != null) {
                ImageBinder.setDrawable(cardIcon, icon)
            } else {
                // With no icon the image is cleared, so a rebound view keeps no image from an
                // earlier bind.
                cardIcon.setImageDrawable(null)
            }

            TextBinder.bind(tvTitle, titles)
            TextBinder.bind(tvValue, values)
        }

        return holder
    }
}
