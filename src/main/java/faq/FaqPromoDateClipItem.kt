/*
 * A list delegate that shows three span lists in one row: dates, labels and subtitles, each in its
 * own text view. The spans are bound once, when the view holder is created, and the row is
 * inflated into its parent and tagged with this delegate's hash code.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DateLabelBinding
import delegates.BaseDelegate
import delegates.HostActivity
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.view.extensions.TextBinder

class FaqPromoDateClipItem(
    dates: ArrayList<DateValue>, labels: ArrayList<DateValue>, subtitles: ArrayList<DateValue>) :
    BaseDelegate(), ListActionItem {

    /**
     * Assignment keeps the caller's ArrayList objects and only types them as read-only Lists here.
     */
    private val dates: List<DateValue> = dates
    private val labels: List<DateValue> = labels
    private val subtitles: List<DateValue> = subtitles

    override val layoutRes= R.layout.faq_promo_date_clip_late_item

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binding: Any) =
        FaqPromoDateClipViewHolder(this, activity, fragment, binding as DateLabelBinding)
            .apply {
                (this.binding as DateLabelBinding).apply {
                    // Each list is bound to one text view, so the three lists stay independent and
                    // need not be the same length.
                    TextBinder.bind(dateText, dates)
                    TextBinder.bind(labelText, labels)
                    TextBinder.bind(subtitleText, subtitles)
                }
            }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.faq_promo_date_clip_late_item, parent, false)
        // inflate does not attach the row, so it is added to the parent here before binding.
        parent.addView(view)
        val binding = DateLabelBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View) =
        DateLabelBinding.bind(view)
}
