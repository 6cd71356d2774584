/*
 * A list delegate that draws one card row. It inflates the row into the parent, tags the root with
 * this delegate's hash code, and fills the bound views once, when the view holder is created. The
 * constructor values go straight into the views, and the empty flag picks which of two view groups
 * is shown.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CardItemBinding3
import delegates.BaseDelegate
import delegates.HostActivity
import fr.valtavik.fidelite.R
import design.DrawableRef
import app.widget.ViewUtils

 class FaqCardItem(private val cardType: String,
                                   private val cardNumber: String?,
                                   private val title: String,
                                   private val cardIcon: DrawableRef?,
                                   private val isEmptyCard: Boolean
) : BaseDelegate(), FaqFidTabsContent {

    override val layoutRes = R.layout.faq_f_i_d_item

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binding: Any) = FaqIdCardViewHolder(this, activity, fragment, binding as CardItemBinding3)
        .apply {
            this.binding.run {
                cardType.text = this@FaqCardItem.cardType
                // The empty flag drives cardGroup and emptyCardImage in opposite ways, so exactly
                // one of the two is visible.
                ViewUtils.setVisible(cardGroup, !isEmptyCard)
                ViewUtils.setVisible(emptyCardImage, isEmptyCard)
                cardNumber.text = this@FaqCardItem.cardNumber
                if (cardIcon != null) {
                    cardImage.setImageResource(cardIcon.resId)
                } else {
                    // With no icon, the drawable is cleared so no earlier image stays on the view.
                    cardImage.setImageDrawable(null)
                }
                title.text = this@FaqCardItem.title
            }
        }

    override fun bindView(view: View) = CardItemBinding3.bind(view)

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.faq_f_i_d_item, parent, false)
        // With attachToRoot set to false, inflate returns the row itself, so the row is attached
        // to the parent by hand here.
        parent.addView(view)
        val binding = CardItemBinding3.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
