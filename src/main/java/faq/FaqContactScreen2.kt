/*
 * Presents the FAQ contact screen by inflating or binding a NoTicketBinding. It then builds a
 * ProductScreenHolder that binds five child components to their views: the action bar, alert,
 * list, loader and no-ticket button. bindContent and bindScreen both lead to bindHolder. inflate
 * and createBinding both lead to inflateBinding and differ only in whether the new view is
 * attached to a parent. clear empties only the list.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.NoTicketBinding
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity
import cs.ListSpec
import cs.LoaderPresenter
import cs.VisibilityListener
import ds.ActionButton
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import t2.a_2
import app.ui2.ActionBarVC

class FaqContactScreen2(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
    private val noTicketBtn: ActionButton,
) : BasePresenter(), CalbeRixBmImpl {

    override val activityClass: Class<BaseActivity> get() = BaseActivity::class.java

    override val layoutId: Int = R.layout.faq_contact_tdc_screen

    @Suppress("UNCHECKED_CAST")
    override fun bindContent(activity: HostActivity,  fragment: Fragment?, binding: Any) = bindHolder(activity, fragment, binding as NoTicketBinding)

    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: a_2): BasePriceViewModel<*> = bindHolder(activity, fragment, binding as NoTicketBinding)

    @Suppress("UNCHECKED_CAST_TO_NULLABLE_TYPE", "UNCHECKED_CAST")
    override fun bindView(view: View) = view.let { NoTicketBinding.bind(it) }

    override fun createBinding(inflater: LayoutInflater): a_2 = inflateBinding(inflater, null, false)

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = inflateBinding(inflater, parent, true)

    override fun clear() {
        list.clear()
    }

    /**
     * Children are bound and added in a fixed order. The alert receives Unit instead of a view,
     * and the loader is bound to the root of its included layout.
     */
    fun bindHolder(activity: HostActivity, fragment: Fragment?, binding: NoTicketBinding): ProductScreenHolder = ProductScreenHolder(this, activity, fragment, binding).also { holder ->
        holder.children.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        holder.children.add(alert.bindTo(activity, fragment, Unit))
        holder.children.add(list.bindTo(activity, fragment, binding.list))
        holder.children.add(loader.bindTo(activity, fragment, binding.loader.root))
        holder.children.add(noTicketBtn.bindTo(activity, fragment, binding.noTicketBtn))
    }

    /**
     * Inflation always uses attachToRoot false, and the view is added by hand only when asked,
     * which requires a non-null parent. createBinding passes null with false, so it never reaches
     * the non-null assertion. The root is tagged with this presenter's hash code.
     */
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): NoTicketBinding = inflater.inflate(R.layout.faq_contact_tdc_screen, parent, false).let { view ->
        if (attachToRoot) {
            parent!!.addView(view)
        }
        NoTicketBinding.bind(view).also { binding -> binding.root.setTag(hashCode()) }
    }
}
