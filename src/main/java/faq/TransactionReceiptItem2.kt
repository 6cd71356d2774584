/*
 * Displays one transaction receipt row from the `faq_transaction_receipt_item` layout.
 * `inflateAndAdd` creates and attaches the row. `bind` writes the labels into the nested
 * `transaction` block and returns a `ReceiptViewHolder`. The expense and saving labels are shown
 * or hidden by their flags.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.BaseDelegate
import app.core.HostActivity
import app.core.ViewBinder
import app.ui.binding.TransactionCardBinding
import app.util.setVisible
import fr.valtavik.fidelite.R

class TransactionReceiptItem2(
    val articles: String,
    val dateLabel: String,
    val expenseLabel: String?,
    val hasExpense: Boolean,
    val infoLabel: String,
    val savingLabel: String?,
    val hasSaving: Boolean
) : BaseDelegate(), ReceiptRowSpec {

    override fun getLayoutId(): Int = R.layout.faq_transaction_receipt_item

    override fun inflateAndAdd(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflating with `attachToRoot` false returns the row view itself, which the binding
        // needs. The view is then added to `parent` by hand.
        val view = inflater.inflate(R.layout.faq_transaction_receipt_item, parent, false)
        parent.addView(view)

        return TransactionCardBinding.bind(view).apply {
            // The root is tagged with this item's `hashCode`.
            root.setTag(this@TransactionReceiptItem2.hashCode())
        }
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, viewBinding: Any): ViewBinder<*> {
        // `viewBinding` must be a `TransactionCardBinding`, otherwise the cast throws.
        val view = viewBinding as TransactionCardBinding
        val viewHolder = ReceiptViewHolder(this, activity, fragment, view)
        view.apply {
            tvNbArticles.text = articles
            transaction.apply {
                tvDateLabel.text = dateLabel
                tvExpenseLabel.text = expenseLabel
                // Visibility follows `hasExpense` alone, and the text is set even when hidden. A
                // null label with a true flag shows an empty view.
                tvExpenseLabel.setVisible(hasExpense)
                tvInfoLabel.text = infoLabel
                tvSavingLabel.text = savingLabel
                // `hasSaving` controls the saving label in the same way, independently of
                // `savingLabel`.
                tvSavingLabel.setVisible(hasSaving)
            }
        }
        return viewHolder
    }

    override fun bindView(view: View): Any {
        return TransactionCardBinding.bind(view)
    }
}
