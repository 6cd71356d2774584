/*
 * Presenter for the preferences screen: it holds the action bar, three arrow rows, a loader and a
 * promotions switch, and it inflates the settings layout. In createHolder, it binds each of them
 * to its view in a new PreferencesViewHolder. Calling onClick, onCancel or onConfirm on the proxy
 * passes Unit to personalDataEvents, notificationEvents or loaderEvents. The observers registered
 * on those in createHolder then call the holder's onClick, onCancel or onConfirm.
 */
package app.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SettingsBinding
import app.ui2.ActionBarVC
import app.ui2.ArrowFieldDelegate
import app.ui2.SwitchFieldItem
import components.BasePresenter
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import tech.skot.core.components.bindTo
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a
import tech.skot.view.live.d_2

class MyPreferencesProxy(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val geolocation: ArrowFieldDelegate,
    val loader: LoaderPresenter,
    val notifications: ArrowFieldDelegate,
    val personalData: ArrowFieldDelegate,
    val promotions: SwitchFieldItem,
) : BasePresenter(), SettingsStore {

    /**
     * Only the promotions switch is destroyed here; this method does not touch the other
     * components.
     */
    override fun onDestroy() {
        promotions.onDestroy()
    }

    override val activityClass = BaseActivity::class.java

    override val layoutId = R.layout.my_preferences_screen

    /**
     * Event routing: onClick (personal data), onCancel (promotions) and onConfirm (reload) lead to
     * the view model's onClick, onCancel and onConfirm.
     */
    private val actionBarEvents = d_2<Unit>()
    private val loaderEvents = d_2<Unit>()
    private val notificationEvents = d_2<Unit>()
    private val personalDataEvents = d_2<Unit>()

    /**
     * Inflates with no parent and without attaching, for callers that place the view themselves.
     */
    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)
    override fun bindView(view: View): SettingsBinding = SettingsBinding.bind(view)

    /**
     * Inflates against parent and adds the resulting view to it.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) =
        inflateBinding(inflater, parent, true)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): PreferencesViewHolder {
        // The cast throws ClassCastException if the binding passed in is not a SettingsBinding.
        binding as SettingsBinding
        val viewModel = PreferencesViewHolder(this, activity, fragment, binding).apply {
            // Each binder pairs a component with its view in this layout and is kept in the
            // holder's binders list; the loader binds to the root of its included layout.
            binders.add(this@MyPreferencesProxy.actionBar.bindTo(activity, fragment, binding.actionBar))
            binders.add(this@MyPreferencesProxy.geolocation.bindTo(activity, fragment, binding.geolocation))
            binders.add(this@MyPreferencesProxy.loader.bindTo(activity, fragment, binding.loader.root))
            binders.add(this@MyPreferencesProxy.notifications.bindTo(activity, fragment, binding.notifications))
            binders.add(this@MyPreferencesProxy.personalData.bindTo(activity, fragment, binding.personalData))
            binders.add(this@MyPreferencesProxy.promotions.bindTo(activity, fragment, binding.promotions))
            // An observer on actionBarEvents opens the holder's consent dialog through
            // showLoading.
            observe(
                actionBarEvents,
            ) {
                showLoading()
            }
            observe(
                loaderEvents,
            ) {
                onConfirm()
            }
            observe(
                notificationEvents,
            ) {
                onCancel()
            }
            observe(
                personalDataEvents,
            ) {
                onClick()
            }
        }
        return viewModel
    }

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, isStatic: Boolean): SettingsBinding {
        val view = inflater.inflate(layoutId, parent, false)
        // The view is always inflated unattached and is added by hand only when isStatic is true.
        // That case requires a non-null parent, since the !! throws otherwise.
        if (isStatic) parent!!.addView(view)
        val binding = SettingsBinding.bind(view)
        // The root view is tagged with this proxy's hash code.
        val id = hashCode()
        binding.root.tag = id
        return binding
    }

    override fun onClick() {
        personalDataEvents.a(Unit)
    }

    override fun onCancel() {
        notificationEvents.a(Unit)
    }

    override fun onConfirm() {
        loaderEvents.a(Unit)
    }
}
