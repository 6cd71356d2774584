package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.style.DateValue
import app.style.TextBinder
import app.ui.binding.ActionBarBinding
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

/**
 * Title position can only be given at construction, since no property here exposes it.
 */
class ActionBarViewProxy(hiddenInitial: Boolean?, leftButtonInitial: ActionBarVC.Button?, rightButtonInitial: ActionBarVC.Button?, titleInitial: List<DateValue>, titlePositionInitial: ActionBarVC.TitlePosition?) : BaseDelegate(), ActionBarVC {
    private val hiddenData = a_2(hiddenInitial)
    private val leftButtonData = a_2(leftButtonInitial)
    private val rightButtonData = a_2(rightButtonInitial)
    private val titleData = a_2(titleInitial)
    override fun getLayoutId(): Int? {
        return R.layout.action_bar
    }

    override var title: List<DateValue> by titleData

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, dataBinding: Any): ViewBinder<*> {
        val hVB = LayoutCenteredView(proxy = this, activity = activity, fragment = fragment, binding = dataBinding as ActionBarBinding)
        dataBinding.let { b ->
            hVB.observe(hiddenData, HiddenBinder(hVB))
            hVB.observe(leftButtonData, LeftButtonBinder(hVB))
            hVB.observe(rightButtonData, RightButtonBinder(hVB))
            // The title is bound directly through TextBinder rather than through a dedicated
            // binder class.
            hVB.observe(titleData){
                TextBinder.bindText(b.tvTitle, it)
            }
            // Any change of title position realigns the columns. The value itself is not passed to
            // the view.
            hVB.observe(titlePositionData){
                hVB.alignColumns()
            }
        }
        return hVB
    }

    override fun bindView(view: View): Any {
        return ActionBarBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
       // The view is inflated unattached, added to the container explicitly, and tagged with this
       // delegate's hash code.
       val rootView = inflater.inflate(R.layout.action_bar, container, false)
            container.addView(rootView)
            val binding = bindView(rootView)
           rootView.tag = this.hashCode()
            return binding
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    override var leftButton: ActionBarVC.Button? by leftButtonData

    override var hidden: Boolean? by hiddenData

    /**
     * Property initializers run at construction, before any view holder exists, so this is set
     * before createViewHolder observes it.
     */
    private val titlePositionData = a_2(titlePositionInitial)

}
