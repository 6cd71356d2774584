/*
 * A FAQ list row on faq_list_item: inflateView adds the view to its parent and tags it, and
 * bindHolder wraps the binding in a ListItemHolder, then sets separator visibility, the title and
 * a tap handler.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.FaqItemBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R

class ListItemRow(
    val title: String,
    val showSeparator: Boolean,
    onTap: () -> Unit
) : BaseDelegate(), FaqItemView {

    /**
     * The secondary constructor turns a null wrapper into an empty lambda, so this is never null
     * and tapping such a row does nothing.
     */
    val onTap: () -> Unit = onTap

    /** The form the view injector builds it in, with the row's tap where it has one. */
    constructor(title: String, showSeparator: Boolean, tapWrapper: ListItemSpec.FaqTapWrapper?) :
        this(title, showSeparator, tapWrapper ?: {})

    override val layoutId = R.layout.faq_list_item

    override fun viewFromView(view: View): Any {
        return FaqItemBinding.bind(view)
    }

    override fun bindHolder(hostActivity: HostActivity, hostFragment: Fragment?, value: Any): ViewBinder<*> {
        val binding = value as FaqItemBinding
        val holder = ListItemHolder(this, hostActivity, hostFragment, binding)
        val current = holder.binding
        val binding2 = current as FaqItemBinding
        val separator = binding2.separator
        ViewUtils.setVisible(separator, showSeparator)
        val root = binding2.root
        // The listener sits on the root, so a tap anywhere in the row runs onTap.
        ViewUtils.setOnClick(root, onTap, true, 500L)
        binding2.tvFaqItemTitle.setText(title)
        return holder
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): Any {
        // Inflated without attaching, then added by hand, so the parent receives the view once.
        val view = layoutInflater.inflate(R.layout.faq_list_item, viewGroup, false)
        viewGroup.addView(view)
        val binding = FaqItemBinding.bind(view)
        val tag = hashCode()
        binding.root.setTag(tag)
        return binding
    }
}
