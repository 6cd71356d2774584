/*
 * Receipt row delegate that creates or rebinds a ReceiptSummaryBinding and fills its four text
 * views from constructor strings. inflate builds and attaches a new view, wrap rebinds an existing
 * one, and bind returns a TransactionSummaryHolder after writing the values.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ReceiptSummaryBinding
import app.ui.delegate.BaseDelegate
import app.ui.delegate.HostActivity
import app.ui.delegate.ViewBinder
import fr.valtavik.fidelite.R

class TransactionCodesItem(
    private val checkout: String,
    private val operator: String,
    private val receipt: String,
    private val storeCode: String,
) : BaseDelegate(), BarcodeBinding {

    override val layoutId = R.layout.transactions_codes_item

    /**
     * Inflated with attachToRoot false and added explicitly, then the root is tagged with this
     * delegate's hashCode.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val root = inflater.inflate(layoutId, parent, false)
        parent.addView(root)
        return ReceiptSummaryBinding.bind(root).also { it.root.tag = hashCode() }
    }

    /**
     * Binds an existing view without adding it to a parent or tagging it.
     */
    override fun wrap(root: View): Any {
        return ReceiptSummaryBinding.bind(root)
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        // A binding that is null or of another type makes this cast throw.
        val holder = TransactionSummaryHolder(this, activity, fragment, binding as ReceiptSummaryBinding)

        holder.binding.apply {
            checkoutValue.text = checkout
            operatorValue.text = operator
            receiptValue.text = receipt
            storeValue.text = storeCode
        }

        return holder
    }
}
