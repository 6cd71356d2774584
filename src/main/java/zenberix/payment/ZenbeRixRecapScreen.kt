/*
 * Views for the anti-waste recap and its error screen. ZenbeRixRecapScreen inflates the recap
 * layout, and createHolder binds its bar, loader, store row and return button onto the binding.
 * The error screen builds its own bar, button and snack bar, and both taps dismiss it.
 * ZenbeRixRecapErrorProxy binds those three onto the error layout. RecapErrors.showError pushes a
 * new error screen, then dismisses the given screen.
 */
package zenberix.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.screen.HostActivity
import app.screen.LoaderPresenter
import app.screen.VisibilityListener
import app.ui.binding.PreferredStoreBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import loyalty.card.LabelCardViewModel
import t2.a_2

class ZenbeRixRecapScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val loader: LoaderPresenter,
    val preferredStoreItem: LabelCardViewModel,
    val returnButton: ActionButton
) : BasePresenter<PreferredStoreBinding>(),
    PaymentScreenEvents {

    /**
     * Each child binder joins the new holder's binders(), so it is kept with that holder. The
     * store row is bound through CardRowBinding on its included layout's root.
     */
    override fun createHolder(activity: HostActivity, lifecycle: Fragment?, binding: PreferredStoreBinding): ZenbeRixRecapHolder {
        return ZenbeRixRecapHolder(this, activity, lifecycle, binding).apply {
            binders().add(actionBar.createViewBinder(activity, lifecycle, binding.actionBar))
            binders().add(loader.createViewBinder(activity, lifecycle, binding.loader.root))
            binders().add(preferredStoreItem.createViewBinder(activity, lifecycle, app.ui.binding.CardRowBinding.bind(binding.preferredStoreItem.root)))
            binders().add(returnButton.createViewBinder(activity, lifecycle, binding.returnButton))
        }
    }

    override val activityClass: Class<BaseActivity>
        get() {
            return BaseActivity::class.java
        }

    override val layoutId = R.layout.anti_waste_recap_screen

    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): PreferredStoreBinding {
        // Inflated with attach false even when attaching, so the binding always gets the inflated
        // view itself, and the view is then added by hand.
        val view = inflater.inflate(R.layout.anti_waste_recap_screen, container, false)

        if (attachToParent) {
            // container must be non-null when attachToParent is true; inflateInto always passes
            // one, and inflateView passes null with false.
            container!!.addView(view)
        }
        return PreferredStoreBinding.bind(view).apply {
            // The root is tagged with this screen's hash code, not the binding's.
            root.tag = this@ZenbeRixRecapScreen.hashCode()
        }
    }

    override fun inflateView(inflater: LayoutInflater): PreferredStoreBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * Binds an existing view without inflating it or setting its tag.
     */
    override fun bindView(view: View): PreferredStoreBinding {
        return PreferredStoreBinding.bind(view)
    }

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): PreferredStoreBinding {
        return inflateBinding(inflater, group, true)
    }

    override fun releaseReferences() {}
}

/** The recap screen's built view, on its binding; the children are bound into it by the screen. */
class ZenbeRixRecapHolder(
    proxy: ZenbeRixRecapScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PreferredStoreBinding,
) : tech.skot.core.components.SKScreenView<PreferredStoreBinding>(proxy, activity, fragment, binding)

/**
 * The recap's error screen's view (the view injector's zenbeRixRecapError): its bar, the button
 * that goes back, and the snack bar over the whole screen.
 */
class ZenbeRixRecapErrorProxy(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val returnButton: tech.skot.core.components.SKButtonViewProxy,
    private val snackBar: tech.skot.core.components.presented.SKSnackBarViewProxy,
) : BasePresenter<app.ui.binding.ReturnBinding>() {
    override val layoutId: Int = R.layout.anti_waste_recap_error_screen

    override val activityClass = BaseActivity::class.java

    override fun bindView(view: View) = app.ui.binding.ReturnBinding.bind(view)

    /**
     * The snack bar is bound onto the binding's root, so it spans the whole layout, not one child.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: app.ui.binding.ReturnBinding) =
        tech.skot.core.components.SKScreenView(this, activity, fragment, binding).apply {
            binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
            binders.add(returnButton.bindTo(activity, fragment, binding.returnButton))
            binders.add(snackBar.bindTo(activity, fragment, binding.root))
        }
}

/** The recap's error screen: its bar and its button go back to the screen below it. */
class ZenbeRixRecapErrorScreen : tech.skot.core.components.SKScreen<tech.skot.core.components.SKScreenVC>() {
    /**
     * The title comes from analyticsTracker.title(), and the left icon from
     * cacheStore.defaultIcon() dismisses this screen.
     */
    private val actionBar = app.ui2.TitledPopup(
        app.deeplink.toSpannableText(app.factory.analyticsTracker.title()),
        leftAction = app.ui2.CardSectionView.TitleAction.IconAction(app.factory.cacheStore.defaultIcon()) { dismiss() },
    )
    private val returnButton = tech.skot.core.components.SKButton(onTap = { dismiss() })
    private val snackBar = tech.skot.core.components.presented.a_2()

    /**
     * Built by sessionManager from this screen and its children's views; the bar's view must be an
     * ActionBarVC, or the cast throws while the screen is being constructed.
     */
    override val view = app.factory.sessionManager.zenbeRixRecapError(this, actionBar.view as ActionBarVC, returnButton.view, snackBar.f)
}

/** The recap's way out when the offer can't be shown: the error screen takes its place. */
object RecapErrors {
    /**
     * Each call builds a fresh error screen; it is pushed on the given screen before that screen
     * is dismissed.
     */
    fun showError(screen: components.NavigationHelper) {
        screen.push(ZenbeRixRecapErrorScreen())
        screen.dismiss()
    }
}
