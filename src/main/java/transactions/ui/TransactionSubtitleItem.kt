/*
 * Holds a day's subtitle for the transactions list. The layout root is one TextView, so bind and
 * inflate both build a TextPairBinding with that view in both slots. inflate also attaches the
 * view to its parent and tags it with this item's hashCode. createBinder writes the label through
 * a TransactionSubtitleViewHolder.
 */
package transactions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R

class TransactionSubtitleItem(
    val label: String
) : BaseDelegate(), TransactionSubtitle {

    override fun layoutResId(): Int = R.layout.transaction_subtitle_item

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        val viewBinder = TransactionSubtitleViewHolder(this, activity, fragment, binding as TextPairBinding).apply {
            // Both slots hold the same TextView, so the label lands on the root view.
            binding.valueText.text = label
        }
        return viewBinder
    }

    override fun bind(view: View): Any {
        // view must be a TextView, or the cast throws ClassCastException.
        val textView = view as TextView
        return TextPairBinding(textView, textView)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflated with attachToRoot false, so the view is added to the parent explicitly here.
        val view = inflater.inflate(R.layout.transaction_subtitle_item, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root is the label's TextView itself
        val textView = view as TextView
        val binding = TextPairBinding(textView, textView)
        textView.tag = hashCode()
        return binding
    }

}

/** The view contract of a day's subtitle in the transactions list ([TransactionSubtitleItem]). */
typealias TransactionSubtitle = transaction.TransactionItemDelegate
