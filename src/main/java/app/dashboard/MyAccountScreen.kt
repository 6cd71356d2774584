/*
 * Presents the account screen: it keeps the header image, name and version text as
 * LiveDataDelegate state and turns releaseResources, onFinish and onStart into LifecycleLiveData2
 * events. bindTo builds a MyAccountView, binds each child presenter to its part of the binding,
 * wires the tap callbacks and subscribes the view to that state and those events. Later setter
 * calls therefore reach whichever view is bound. The scroll offset is captured into scrollState on
 * the scroll event and reapplied on the next bindTo.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.setLongPressListener
import app.dialog.Alert
import app.text.setStrikeThrough
import app.ui.binding.MyAccountBinding
import app.ui2.SettingItemVC
import app.widget.setClickListener
import com.batch.android.q0_2
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import prompt.PromptConfig
import subscription.SubscriptionCardItem
import tech.skot.core.components.presented.SnackBarPresenter
import tech.skot.core.view.Icon
import design.DrawableRef
import tech.skot.view.live.LifecycleLiveData2
import tech.skot.view.live.LiveDataDelegate

class MyAccountScreen(
    override val visibilityListener: VisibilityListener,
    private val accountSubscriptionCard: SubscriptionCardItem,
    private val alert: Alert,
    private val itemAppStoreNote: SettingItemVC,
    private val itemAssistance: SettingItemVC,
    private val itemBudget: SettingItemVC,
    private val itemCasinoCard: SettingItemVC,
    private val itemCasinoDrive: SettingItemVC,
    private val itemFriendInvite: SettingItemVC,
    private val itemNoMorePapers: SettingItemVC,
    private val itemPreferences: SettingItemVC,
    private val itemTickets: SettingItemVC,
    private val loader: LoaderPresenter,
    private val snackBar: SnackBarPresenter,
    private val onVersionLongTap: PromptConfig,
    private val onDisconnectTap: () -> Unit,
    private val onModifyTap: () -> Unit,
) : BasePresenter<MyAccountBinding>(), WantedTabView {

    override val layoutId: Int? = R.layout.my_account_screen

    override val activityClass = BaseActivity::class.java

    /**
     * Starts as null, so the header image stays cleared until setItems supplies one. Assigning the
     * delegated property below updates the observer set up in bindTo.
     */
    private val headerBackGroundData = LiveDataDelegate<Icon?>(null)
    private var headerBackGround: Icon? by headerBackGroundData
    private val nameData = LiveDataDelegate("")
    private var name: String by nameData
    private val versionData = LiveDataDelegate("V14.7.1-10520")
    private var version: String by versionData

    private val _scrollChanged = LifecycleLiveData2<Unit>()
    /**
     * Lives on the presenter rather than the view, so it outlives an unbind. It stays null until
     * the first scroll event, and bindTo restores nothing while it is null.
     */
    private var scrollState: WantedTabView.ScrollState? = null

    // Asks the bound view to save its scroll position before it goes away
    override fun releaseResources() {
        _scrollChanged.post(Unit)
        accountSubscriptionCard.releaseResources()
    }


    private val _modifyTapped = LifecycleLiveData2<Unit>()
    /**
     * Does not act itself: the posted event makes the bound view call its own onFinish (see
     * bindTo).
     */
    override fun onFinish() {
        _modifyTapped.post(Unit)
    }

    private val _disconnectTapped = LifecycleLiveData2<Unit>()
    /**
     * Same pattern as onFinish, ending in the view's onStart.
     */
    override fun onStart() {
        _disconnectTapped.post(Unit)
    }


    override fun bindTo(
        activity: HostActivity,
        fragment: Fragment?,
        binding: MyAccountBinding
    ): MyAccountView {
        // Children are bound in this order and collected in subViews. The alert is given Unit
        // instead of a binding part, the loader gets the loader root and the snack bar the whole
        // root.
        val view = MyAccountView(this, activity, fragment, binding)
        view.subViews.add(
            accountSubscriptionCard.bindComponent(activity, fragment, binding.accountSubscriptionCard)
        )
        view.subViews.add(alert.bindComponent(activity, fragment, Unit))
        view.subViews.add(itemAppStoreNote.bindComponent(activity, fragment, binding.itemAppStoreNote))
        view.subViews.add(itemAssistance.bindComponent(activity, fragment, binding.itemAssistance))
        view.subViews.add(itemBudget.bindComponent(activity, fragment, binding.itemBudget))
        view.subViews.add(itemCasinoCard.bindComponent(activity, fragment, binding.itemCasinoCard))
        view.subViews.add(itemCasinoDrive.bindComponent(activity, fragment, binding.itemCasinoDrive))
        view.subViews.add(itemFriendInvite.bindComponent(activity, fragment, binding.itemFriendInvite))
        view.subViews.add(itemNoMorePapers.bindComponent(activity, fragment, binding.itemNoMorePapers))
        view.subViews.add(itemPreferences.bindComponent(activity, fragment, binding.itemPreferences))
        view.subViews.add(itemTickets.bindComponent(activity, fragment, binding.itemTickets))
        view.subViews.add(loader.bindComponent(activity, fragment, binding.loader.root))
        view.subViews.add(snackBar.bindComponent(activity, fragment, binding.root))

        // The constructor's tap callbacks go to the widgets unchanged; the presenter adds no logic
        // around them.
        binding.tvVersion.setLongPressListener(onVersionLongTap)
        (binding.btnDisconnect).setStrikeThrough(true)
        binding.btnDisconnect.setClickListener(onDisconnectTap, true, 500L)
        binding.btnModify.setClickListener(onModifyTap, true, 500L)

        view.observe(headerBackGroundData) {
            // A non-null icon is applied as an image resource from its a value; null clears the
            // drawable so no earlier image stays visible.
            if (it != null) {
                binding.ivHeaderBackground.setImageResource(it.a)
            } else {
                binding.ivHeaderBackground.setImageDrawable(null)
            }
        }
        view.observe(nameData) {
            binding.tvName.text = it
        }
        view.observe(versionData) {
            binding.tvVersion.text = it
        }

        view.observeEvent(_scrollChanged) {
            // Reads scrollY when the event is delivered, so it records the offset the view has at
            // that moment.
            scrollState = WantedTabView.ScrollState(binding.scrollView.scrollY)
        }

        // Restores the scroll position saved by the previous view
        scrollState?.let { s ->
            val scrollView = binding.scrollView
            // View.post defers the restore to a later UI-thread message instead of running it
            // during binding.
            scrollView.post(q0_2(1, scrollView, s))
        }

        view.observeEvent(_modifyTapped) {
            view.onFinish()
        }
        view.observeEvent(_disconnectTapped) {
            view.onStart()
        }

        return view
    }

    override fun showMessage(text: String) {
        // The text is stored as name, which the observer in bindTo writes into tvName.
        name = text
    }

    override fun getSubTab(): SettingItemVC =
        this.itemNoMorePapers

    override fun setItems(link: DrawableRef?) {
        // A null link clears the header image through the observer in bindTo.
        headerBackGround = link
    }

    override fun createBinding(inflater: LayoutInflater): MyAccountBinding {
        // Inflated against no parent and left unattached.
        return inflateBinding(inflater, null, false)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): MyAccountBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun bindView(rootView: View): MyAccountBinding {
        // Binds an existing root as it is; unlike inflateBinding, it sets no tag on the root.
        return MyAccountBinding.bind(rootView)
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MyAccountBinding {
        // The parent is passed only for layout params, and attaching is done by hand below. With
        // attachToParent true the parent must be non-null, or the !! throws.
        val view = inflater.inflate(R.layout.my_account_screen, parent, false)

        if (attachToParent) {
            parent!!.addView(view)
        }

        val b = MyAccountBinding.bind(view)
        // Tags the root with this presenter's hashCode, tying the view to this instance.
        b.root.tag = hashCode()
        return b
    }


}
