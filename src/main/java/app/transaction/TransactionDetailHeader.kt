/*
 * Transaction header delegate holding display values and filling a TransactionBinding with them.
 * inflate and wrap produce the binding from new or existing views, and bind writes icon, date
 * spans, texts and noFids visibility, returning a TransactionDetailHolder.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TransactionBinding
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import app.ui.content.TextBinder
import app.ui.delegate.BaseDelegate
import app.ui.delegate.HostActivity
import app.ui.delegate.ViewBinder
import app.ui.util.showIf
import fr.valtavik.fidelite.R

class TransactionDetailHeader(
    private val cardIcon: DrawableRef,
    dates: ArrayList<DateValue>,
    private val showNoFids: Boolean,
    private val paidAmount: String,
    private val savings: String,
    private val storeName: String,
    private val totalDiscount: String,
) : BaseDelegate(), CreateAccountContract {

    /**
     * The dates list is kept as given, so later changes to it show up on the next bind.
     */
    private val dates = dates
    override val layoutId = R.layout.transaction_detail_header

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val root = inflater.inflate(layoutId, parent, false)
        parent.addView(root)
        return TransactionBinding.bind(root).also { it.root.tag = hashCode() }
    }

    override fun wrap(root: View): Any {
        return TransactionBinding.bind(root)
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        val holder = TransactionDetailHolder(this, activity, fragment, binding as TransactionBinding)

        holder.binding.apply {
            // Inside apply the unqualified cardIcon is the binding's view; the qualified one is
            // the constructor's DrawableRef, whose resId is set.
            this.cardIcon.setImageResource(this@TransactionDetailHeader.cardIcon.resId)
            // TextBinder writes the date span list into tvDate.
            TextBinder.bind(tvDate, dates)
            // noFids visibility follows showNoFids through showIf.
            noFids.showIf(showNoFids)
            tvPaidAmount.text = paidAmount
            tvSavings.text = savings
            tvStoreName.text = storeName
            tvTotalDiscount.text = totalDiscount
        }

        return holder
    }
}
