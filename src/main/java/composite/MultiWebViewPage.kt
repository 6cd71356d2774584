/*
 * Screen proxy that inflates the multi_webview layout and hosts two child components, an action
 * bar and a pager. createHolder builds a PagerWithActionBarHolder and adds each child's attached
 * holder to its view binders. It then shows the description text only when title is non-empty.
 * onDestroy destroys both children.
 */
package composite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.PagerScreenBinding
import app.ui2.ActionBarVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.CaisseScreenEvent
import core.HostActivity
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import views.visible

class MultiWebViewPage(override val visibilityListener: VisibilityListener, val actionBar: ActionBarVC, val pager: CaisseScreenEvent, val title: String?) : BasePresenter<PagerScreenBinding>(), SourceProvider {
    override val layoutId = R.layout.multi_webview

    override fun getActivityClass() = BaseActivity::class.java
    override fun getSource() = actionBar

    override fun onDestroy() {
        actionBar.onDestroy()
        pager.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)
    override fun bindView(view: View) = PagerScreenBinding.bind(view)
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?) = inflateBinding(layoutInflater, group, true)
    /**
     * Inflates the view without attaching it, then adds it to the group only when attach is true;
     * in that case group must be non-null or the !! throws. The root is tagged with this proxy's
     * hash code.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): PagerScreenBinding {
        val view = layoutInflater.inflate(R.layout.multi_webview, group, false)
        if (attach) group!!.addView(view)
        return PagerScreenBinding.bind(view).apply { root.setTag(this@MultiWebViewPage.hashCode()) }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: PagerScreenBinding): PagerWithActionBarHolder {
        val holder = PagerWithActionBarHolder(this, activity, fragment, binding)

        // Each child attaches to its own sub-binding of this screen's binding: actionBar to
        // binding.actionBar and pager to binding.pager.
        holder.viewBinders().add(actionBar.attachHolder(activity, fragment, binding.actionBar))
        holder.viewBinders().add(pager.attachHolder(activity, fragment, binding.pager))

        with(holder.binding) {
            txtDescription.visible(!title.isNullOrEmpty())
            txtDescription.text = title
        }

        return holder
    }
}
