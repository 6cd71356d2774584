/*
 * Drives a labeled input row. The constructor fixes the content, labels, colors, height and
 * top-right accessory, and createHolder applies them once to a CardHolder. hidden, invalid,
 * rightIcon and the small label stay changeable and reach the views through listeners registered
 * in createHolder. The content factory is bound into the row's content container and released in
 * release. Setters such as setIcon and setValue write only to these holders and never touch views
 * directly.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.LabeledIconRowBinding
import core.BaseDelegate
import core.ContentFactory
import core.HostActivity
import core.ViewBinder
import app.core.TextViewUtils
import gs.c_2
import tech.skot.core.view.Dimen
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2
import app.widget.ViewUtils
import tech.skot.core.components.bindTo
import tech.skot.core.components.release
import fr.valtavik.fidelite.R

class CasinoFieldVC(
    private val content: ContentFactory,
    private val bottomRightLabel : LabelItem.Content.TextContent?,
    private val heightDimension : Dimen?,
    private val topLeftLabel : String?,
    private val topLeftLabelColor: Color?,
    private val topLeftSmallLabel : String?,
    private val rightAccessory : LabelItem.Content?,
    hiddenInitial: Boolean,
    rightIconInitial: Icon?
) : BaseDelegate(), LabelItem {
    override val layoutId: Int? = R.layout.casino_field

    /**
     * hidden drives the root's visibility, invalid the box background (null leaves it alone), and
     * rightIcon the right icon view.
     */
    val hidden: a_2<Boolean> = a_2(hiddenInitial)
    val invalid: a_2<Boolean?> = a_2(null)
    val rightIcon: a_2<Icon?> = a_2(rightIconInitial)
    /**
     * Reads and writes hidden through property delegation, so isVisible, setEnabled and isSelected
     * all share the one hidden value.
     */
    private var hiddenValue: Boolean by hidden

    /** Shown or not (the inverse of [hidden]), as the offer zoom sets it. */
    var isVisible: Boolean
        get() = !hiddenValue
        set(value) {
            hiddenValue = !value
        }
    private var rightIconValue: Icon? by rightIcon

    /** The small label at the top left (a field's helper text), which [setValue] changes. */
    private val smallLabel = a_2(topLeftSmallLabel)

    /**
     * Null hides the small label, because its observer sets visibility from label != null;
     * setValue("Required") shows it with that text.
     */
    fun setValue(text: String?) {
        smallLabel.value = text
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        val component = CardHolder(
            this,
            activity,
            fragment,
            (binding as LabeledIconRowBinding)
        )
        // The content factory renders into the row's content container, and its binder is added to
        // the holder's binders list.
        component.binders.add(content.bindTo(
            activity,
            fragment,
            component.binding.content
        ))

        // The bottom-right label is shown only when one was given, with the label's own color;
        // otherwise the view is hidden and gets R.color.boulder.
        component.binding.bottomRightLabel.let{
            ViewUtils.setVisible(it, bottomRightLabel != null)
            TextViewUtils.setTextAndUpdateVisibility(it, bottomRightLabel?.label)
            if(bottomRightLabel != null){
                component.setTextColor(it, bottomRightLabel.labelColor)
            }else{
                it.setTextColor(ContextCompat.getColor(component.context, R.color.boulder))
            }
        }

        // Without a heightDimension the box keeps its layout height. With one, the Dimen is
        // converted to pixels and the same params object is assigned back, because changing params
        // in place does not by itself make the view lay out again.
        heightDimension?.let {
            component.binding.box.apply {
                val params = layoutParams.also { lp -> lp.height = it.toPixelSize(context) }
                layoutParams = params
            }

        }

        // The top-left label takes topLeftLabelColor when one is given, and R.color.dark_rose
        // otherwise.
        component.binding.topLeftLabel.let {
            TextViewUtils.setTextAndUpdateVisibility(it, this.topLeftLabel)
            topLeftLabelColor?.let { labelColor ->
                component.setTextColor(it, labelColor)
            } ?: run{
                component.setTextColor(it, c_2(R.color.dark_rose))
            }
        }


        component.binding.topLeftSmallLabel.let {
            // The observer sets both visibility and text, so clearing the label also clears the
            // view's text.
            component.observe(smallLabel) { label ->
                ViewUtils.setVisible(it, label != null)
                it.text = label
            }
        }

        // At most one top-right slot is filled. An IconContent shows the icon and wires its onTap,
        // a TextContent shows its text in its own color, and null leaves both views as inflated.
        when(rightAccessory){
            is LabelItem.Content.IconContent -> {
                component.binding.topRightIcon.let {
                    ViewUtils.setVisible(it, true)
                    it.setImageResource(rightAccessory.icon.res)
                    ViewUtils.setOnClick(it, rightAccessory.onTap, true, 500L)
                }
            }
            is LabelItem.Content.TextContent -> {
                component.binding.topRightLabel.let {
                    ViewUtils.setVisible(it, true)
                    TextViewUtils.setTextAndUpdateVisibility(it, rightAccessory.label)
                    component.setTextColor(it, rightAccessory.labelColor)
                }
            }
            null -> {}
        }


        //listen
        component.observe(hidden, RootHiddenListener(component))
        // invalid starts null, so the box keeps its layout background until invalid is set to true
        // or false.
        component.observe(invalid, InvalidBackgroundUpdater(component))
        component.observe(rightIcon, RightIconUpdater(component))
        return component
    }

    /**
     * Added to the container by hand and tagged with this instance's hashCode; bindView, by
     * contrast, neither adds nor tags.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): LabeledIconRowBinding {
        val view = inflater.inflate(
            R.layout.casino_field,
            container,
            false
        )
        container.addView(view)
        val labeledIconRowBinding = LabeledIconRowBinding.bind(view)
        labeledIconRowBinding.root.tag = hashCode()
        return labeledIconRowBinding
    }

    /**
     * Passes release on to the content factory bound in createHolder.
     */
    override fun release() {
        content.release()
    }

    override fun setEnabled(enable: Boolean) {
        hiddenValue = enable
    }

    /** Empties the text of the row's input, where its content is one. */
    fun reset() {
        (content as? tech.skot.core.components.inputs.SKInputVC)?.text = null
    }

    /**
     * Goes through rightIcon, so RightIconUpdater applies it; null hides the right icon view.
     */
    override fun setIcon(icon: Icon?) {
        rightIconValue = icon
    }

    override fun bindView(view: View): LabeledIconRowBinding {
        return LabeledIconRowBinding.bind(view)
    }

    override fun isSelected(): Boolean {
        return hiddenValue
    }

}
