/*
 * Renders a row with a top label, a bottom label and an icon, and runs the given callback when the
 * row is tapped. inflate attaches the layout to the parent itself and tags the root with this
 * proxy's hash code. createBinder then fills every view once and observes the hidden state, so
 * setting hidden hides or shows the root view through RootVisibilityHandler.
 */
package app.casino.checkitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import base.BaseDelegate
import base.HostActivity
import base.ViewBinder
import app.ui.binding.TopBottomLabelsBinding
import fr.valtavik.fidelite.R
import images.bind as load
import design.DrawableRef
import tech.skot.view.live.a_2
import util.setSingleClickListener
import util.setVisible

class EvalItem(private val bottomLabel: String, private val topLabel: String, private val onTap: () -> Unit, private val icon: DrawableRef, private val showTopSeparator: Boolean) : tech.skot.core.components.SKComponentViewProxy<TopBottomLabelsBinding>(), PreferredStoreItemBinding {
    /**
     * Always true, so the bottom separator is shown on every row, while the top one is left to the
     * caller.
     */
    override val showBottomSeparator: Boolean = true

    /**
     * Starts false, so the row is visible until hidden is set; reads and writes of hidden go
     * through this state.
     */
    private val hiddenState = a_2(false)
    override var hidden by hiddenState

    override val layoutResId = R.layout.eval_item


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): TopBottomLabelsBinding =
        inflater.inflate(layoutResId, parent, false).also {
            parent.addView(it)
        }.let {
            TopBottomLabelsBinding.bind(it).apply {
                root.tag = this@EvalItem.hashCode()
            }
        }
    override fun getBinding(view: View): TopBottomLabelsBinding = TopBottomLabelsBinding.bind(view)

    override fun createBinder(hostActivity: HostActivity, fragment: Fragment, binding: TopBottomLabelsBinding): ViewBinder<*> =
        EvalItemHolder(this, hostActivity, fragment, binding).apply {
            binding.bottomLabel.text = bottomLabel
            binding.icon.load(icon)
            binding.root.setSingleClickListener(onTap, true, 500L)
            binding.bottomSeparator.setVisible(showBottomSeparator)
            binding.topSeparator.setVisible(showTopSeparator)
            binding.topLabel.text = topLabel
            observe(hiddenState, RootVisibilityHandler(this))
        }
}
