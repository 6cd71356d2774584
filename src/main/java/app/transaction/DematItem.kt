/*
 * Binds a view item with an action button and two blocks switched by a nullable flag. bind creates
 * a DematItemHolder, attaches the button's binder to it as a child and observes the flag, which
 * setDematEnabled writes. inflate builds and attaches a new view, and wrap binds an existing one.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DematBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import ds.ActionButton
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import us.visible

class DematItem(
    private val dematAction: ActionButton
) : BaseDelegate(), LoadingState {

    private val dematEnabledLive = a_2<Boolean?>(null)
    /**
     * The JvmName keeps this setter from clashing on the JVM with the setDematEnabled override,
     * since both would otherwise compile to setDematEnabled taking a Boolean.
     */
    @set:JvmName("setDematEnabledValue") private var isDematEnabled: Boolean? by dematEnabledLive
    override val layoutId: Int? = R.layout.transaction_demat_item

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        binding as DematBinding

        val holder = DematItemHolder(this, activity, fragment, binding)
        val dematActionHolder = dematAction.bindView(activity, fragment, binding.enableDemat)
        holder.childBinders.add(dematActionHolder)

        holder.observe(dematEnabledLive) {
            // A null flag passes false to visible for both blocks.
            binding.dematEnabled.visible(it == true)
            binding.dematNotEnabled.visible(it == false)
        }
        return holder
    }

    override fun setDematEnabled(enabled: Boolean?) {
        isDematEnabled = enabled
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(R.layout.transaction_demat_item, container, false)
        container.addView(view)
        val binding = DematBinding.bind(view)

        binding.rootView.tag = this.hashCode()

        return binding
    }

    override fun wrap(view: View): Any? = DematBinding.bind(view)
}
