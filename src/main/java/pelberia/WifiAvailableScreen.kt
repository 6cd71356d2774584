/*
 * Presenter for a confirm dialog built from the Wi-Fi available popin layout. bindViews routes the
 * close, connect and no taps to the constructor callbacks, binds the title once and observes
 * tapEvent. inflate builds the binding and tags its root before bindViews uses it.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DialogConfirmBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import screens.BasePresenter
import screens.HostActivity
import screens.VisibilityListener
import tech.skot.view.live.d_2
import tech.skot.core.view.SKSpan as DateValue
import text.bind
import views.onClick

/**
 * onTapClose is private, while onTapConnect, onTapNo and title stay readable by other code.
 */
class WifiAvailableScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener:VisibilityListener,
    private val onTapClose: () -> Unit,
    val onTapConnect: () -> Unit,
    val onTapNo: () -> Unit,
    val title:ArrayList<DateValue>
) : BasePresenter<DialogConfirmBinding>(), AddCbEnrollScreenBinder {

    val tapEvent = d_2<Unit>(0)

    override fun getActivityClass(): Class<BaseActivity> {
        return fr.valtavik.fidelite.android.BaseActivity::class.java
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun onReady() {}

    override fun onRetry() {
        tapEvent.a(Unit)
    }

    override fun bindViews(
        activity: HostActivity,
        fragment: Fragment?,
        binding: DialogConfirmBinding
    ): CalbeRixOverlayScreen {
        return CalbeRixOverlayScreen(this, activity, fragment, binding).apply {
            // Each tap target gets its own callback, all with the same extra arguments true and
            // 500L.
            binding.btnClose.onClick(onTapClose, true, 500L)
            binding.btnConnect.onClick(onTapConnect, true, 500L)
            binding.tvNo.onClick(onTapNo, true, 500L)
            // Bound only here and not observed, so the title is read once per bindViews call.
            binding.tvTitle.bind(title)
            observe(tapEvent) {
                onRetry()
            }
        }
    }

    /**
     * Detached binding with no parent; inflateInParent attaches to its parent instead.
     */
    override fun inflate(layoutInflater: LayoutInflater): DialogConfirmBinding {
        return inflate(layoutInflater, null, false)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): DialogConfirmBinding {
        return inflate(layoutInflater, parent, true)
    }

    override fun bindingOf(view: View): DialogConfirmBinding {
        return DialogConfirmBinding.bind(view)
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogConfirmBinding {
        // Inflates detached and adds the view by hand when attaching; a null parent with
        // attachToParent true throws at parent!!.
        val view = layoutInflater.inflate(R.layout.popin_wifi_available_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = DialogConfirmBinding.bind(view)
        // the root view is tagged with this screen's hash code
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * Matches the layout inflate loads.
     */
    override val layoutId: Int = R.layout.popin_wifi_available_screen
}
