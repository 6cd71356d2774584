/*
 * Draws one card row from fixed constructor values: a warning marker, a separator, the card icon,
 * a label and two option icons. All of these are applied once, when the binder is created. A tap
 * on the row runs onClick, and inflation adds and tags the view in the same way as the other
 * delegates in this package.
 */
package app.cardoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.core.ImageLoader
import tech.skot.core.view.Color as CategoryColor
import app.model.ColorTier
import design.DrawableRef
import app.ui.binding.CardWarningBinding
import app.util.ViewUtils
import fr.valtavik.fidelite.R

class CbItemBloc(val showWarning : Boolean, val displaySeparator: Boolean, val icon : DrawableRef, val hideFront:Boolean, val label : String, labelColor : ColorTier, val onClick : () -> Unit, val enabled4X: Boolean, val enabledInfo : Boolean) : BaseDelegate(), SettingsScreen {
    val labelColor : CategoryColor = labelColor
    override val layoutId = R.layout.cb_item

    override fun createViewBinder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> = CbItemHolder(this, activity, fragment, binding as CardWarningBinding).apply {

        ViewUtils.setVisible(binding.warning, showWarning)

        // A row with a warning gets the lighter grey label. applyColor then runs on the same label
        // with labelColor.
        val colorRes = if(showWarning) R.color.pinkish_grey else R.color.dark_grey
        binding.label.setTextColor(activity.getColor(
            colorRes
        ))

        ViewUtils.setVisible(binding.separator, displaySeparator)
        ImageLoader.loadImage(binding.imgCard, icon)
        // hideFront shows the attention icon and dims the card image to a third of full opacity.
        // Otherwise the image stays fully opaque.
        ViewUtils.setVisible(binding.ivAttention, hideFront)
        binding.imgCard.alpha = if (hideFront) 0.333F else 1.0F
        binding.label.text = label
        binding.label.applyColor(labelColor)
        ViewUtils.setOnTap(binding.root, onClick, true, 500L)

        ViewUtils.setVisible(binding.img4X, enabled4X)
        ViewUtils.setVisible(binding.imgDiff, enabledInfo)
    }

    /**
     * This follows the same inflate, add, bind and tag order as the cards block, and the tag is
     * this delegate's hashCode.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflater.inflate(layoutId, parent, false).also {
            parent.addView(it)
        }.let {
            CardWarningBinding.bind(it)
        }.apply {
            root.setTag(this@CbItemBloc.hashCode())
        }
    }

    override fun bindView(view: View): Any = CardWarningBinding.bind(view)
}
