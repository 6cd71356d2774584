/*
 * Binds one shopping promo row. The constructor keeps the fixed texts, the image, the out-link
 * flag and the tap settings, and wraps the footer and top-right label spans in a_2 values. inflate
 * creates the row and its binding. bindTo wraps that binding in a PromosViewHolder, fills the
 * fixed views once, and hands footerLive and topRightLabelLive to the holder's observe together
 * with their binders. bindTo needs the ShoppingFooterBinding type that inflate and bindingOf
 * return.
 */
package promos2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.app.core.ReflectionFactory
import app.list.BaseDelegate
import app.list.HostActivity
import app.list.ViewBinder
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import app.ui.binding.ShoppingFooterBinding
import app.view.setVisible
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.PromptConfig
import tech.skot.view.live.a_2

class PromosItemImpl(
    description: String,
    image: DrawableRef,
    showOutLink: Boolean,
    onTapListener: PromptConfig,
    title: String,
    footerInitial: ArrayList<DateValue>,
    topRightLabelInitial: ArrayList<DateValue>,
) : BaseDelegate(), SettingsHost {
    /**
     * The public footer and topRightLabel properties delegate to these same objects, and bindTo
     * passes these objects to observe.
     */
    private val footerLive = a_2<List<DateValue>>(footerInitial)
    private val topRightLabelLive = a_2<List<DateValue>>(topRightLabelInitial)

    val footer by footerLive
    val topRightLabel by topRightLabelLive
    private val description: String
    private val image: DrawableRef
    private val showOutLink: Boolean
    private val onTapListener: PromptConfig
    private val title: String
    override val layoutId = R.layout.shopping_promos

    init {
        this.description = description
        this.image = image
        this.showOutLink = showOutLink
        this.onTapListener = onTapListener
        this.title = title
    }

    override fun bindTo(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        // The cast throws ClassCastException for any binding that is not a ShoppingFooterBinding.
        val vh = PromosViewHolder(this,activity, fragment, binding as ShoppingFooterBinding)
        vh.binding.txtDescriptionShopping.setText(description)
        ReflectionFactory.loadIcon(vh.binding.imgShopping, image)
        vh.binding.imgOutLink.setVisible(showOutLink)
        // with(ViewUtils) brings setLongPressListener into scope, so the whole row's root gets
        // onTapListener as its long-press settings.
        with(ViewUtils) { vh.binding.root.setLongPressListener(onTapListener) }
        vh.binding.txtTitleShopping.setText(title)
        vh.observe(footerLive, FooterBinder(vh))
        vh.observe(topRightLabelLive, TopRightLabelBinder(vh))
        return vh
    }

    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): Any {
        // attachToRoot is false, and the next line adds the view to the group explicitly before
        // the binding is made.
        val view = inflater.inflate(layoutId, group, false)
        group.addView(view)
        val binding = ShoppingFooterBinding.bind(view)
        // Tags the root view with this delegate's hashCode.
        binding.root.setTag(hashCode())
        return binding
    }

    override fun getSettings(): PromptConfig {
        return onTapListener
    }

    override fun bindingOf(view: View): Any {
        return ShoppingFooterBinding.bind(view)
    }

    /**
     * Returns the same resource as the layoutId property, so both paths inflate or identify one
     * layout.
     */
    override fun layoutId(): Int {
        return layoutId
    }
}
