package app.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.binding.TabScreenBinding
import core.BasePresenter
import core.HostActivity
import core.VisibilityListener
import tech.skot.core.components.SKStack
import tech.skot.core.components.SKTabContentViewProxy
import tech.skot.view.live.SKLiveData

/**
 * The view of a tab's stack of screens: shows the top screen of [stack], and tells the listener
 * set by [setOnChange] of each change of the stack that it shows.
 */
class TabScreenModel(
    override val visibilityListener: VisibilityListener,
    private val stack: SKLiveData<SKStack.State>,
) : BasePresenter() {
    private var onChange: (() -> Unit)? = null

    fun setOnChange(listener: () -> Unit) {
        onChange = listener
    }

    override fun inflate(inflater: LayoutInflater): Any = TabScreenBinding.bind(FrameLayout(inflater.context))

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any =
        (inflate(inflater) as TabScreenBinding).also { parent.addView(it.root) }

    override fun bindView(view: View): Any = TabScreenBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): TabScreenViewHolder {
        binding as TabScreenBinding
        val holder = TabScreenViewHolder(this, activity, fragment, binding)
        val content = SKTabContentViewProxy()
        holder.binders += content.bindTo(activity, fragment, binding.root)
        holder.observe(stack) {
            content.setCurrent(it.screens.lastOrNull()?.view)
            onChange?.invoke()
        }
        return holder
    }
}
