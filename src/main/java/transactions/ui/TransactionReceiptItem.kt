/*
 * Holds one receipt row's texts, visibility flags and tap handler. inflate creates
 * transaction_receipt_item, attaches it to the parent, tags its root with this item's hashCode and
 * returns an ExpenseLabelsBinding. bind only wraps an existing view. createBinder then writes
 * every value onto that binding inside a TransactionReceiptViewHolder.
 */
package transactions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ExpenseLabelsBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import app.widget.ViewUtils

class TransactionReceiptItem(
    val dateLabel: String,
    val expenseLabel: String,
    val expenseVisible: Boolean,
    val infoLabel: String,
    val onTap: () -> Unit,
    val savingLabel: String,
    val savingVisible: Boolean
) : BaseDelegate(), TransactionReceipt {

    override fun layoutResId(): Int = R.layout.transaction_receipt_item

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        // binding must be an ExpenseLabelsBinding, or the cast throws ClassCastException.
        val viewBinder =
            TransactionReceiptViewHolder(this, activity, fragment, binding as ExpenseLabelsBinding).apply {
                binding.tvDateLabel.text = dateLabel
                binding.tvExpenseLabel.text = expenseLabel
                // Visibility follows expenseVisible alone; the text is set even when hidden.
                ViewUtils.setVisible(binding.tvExpenseLabel, expenseVisible)
                binding.tvInfoLabel.text = infoLabel
                // The tap is set on the whole row's root, not on a single label.
                ViewUtils.setDebouncedClick(binding.root, onTap, true, 500L)
                binding.tvSavingLabel.text = savingLabel
                // Like the expense label, the savings label keeps its text when hidden.
                ViewUtils.setVisible(binding.tvSavingLabel, savingVisible)
            }
        return viewBinder
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflated with attachToRoot false, so the view is added to the parent explicitly here.
        val view = inflater.inflate(R.layout.transaction_receipt_item, parent, false)
        parent.addView(view)
        val binding = ExpenseLabelsBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bind(view: View): Any = ExpenseLabelsBinding.bind(view)
}

/** The view contract of a receipt's row in the transactions list ([TransactionReceiptItem]). */
interface TransactionReceipt : tech.skot.core.components.SKComponentVC
