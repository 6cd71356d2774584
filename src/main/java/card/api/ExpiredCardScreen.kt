/*
 * Presents the expired-card screen by inflating the expired_card_screen layout into a
 * MyAccountBinding2. createHolder builds an ExpiredCardHolder over that binding, binds each child
 * component to its view, and sets the label text and the three tap callbacks. One Boolean drives
 * the view: it is held in otherActionsVisibleData and written through otherActionsVisible. When it
 * is false only otherActionsButton is visible; when it is true the FAQ, disconnect and
 * delete-account rows are shown instead.
 */
package card.api

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import app.ui.binding.MyAccountBinding2
import button.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import views.setClickListener
import views.setVisible

class ExpiredCardScreen(
    override val visibilityListener: VisibilityListener,
    private val alert: Alert,
    private val changeCardButton: ActionButton,
    private val createNewCardButton: ActionButton,
    private val loader: LoaderPresenter,
    private val otherActionsButton: ActionButton,
    private val expiredCardLabel: String,
    private val onDeleteAccountTap: () -> Unit,
    private val onDisconnectTap: () -> Unit,
    private val onSeeFaqTap: () -> Unit
) : BasePresenter<MyAccountBinding2>(), CardLoadingView {
    /**
     * Starts at false; the observer registered in createHolder maps it onto the visibility of four
     * views.
     */
    private val otherActionsVisibleData = tech.skot.view.live.a_2(false)
    private var otherActionsVisible: Boolean by otherActionsVisibleData

    override fun showLoading() {
        // Setting the shared flag to true makes the observer in createHolder hide
        // otherActionsButton and reveal the FAQ, disconnect and delete-account rows.
        otherActionsVisible = true
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: MyAccountBinding2
    ): ExpiredCardHolder = ExpiredCardHolder(this, activity, fragment, binding).apply {
        // Each child proxy is bound to its own view inside this binding and kept in the holder's
        // subViews; the alert is bound with Unit rather than a view.
        subViews.add(alert.bindTo(activity, fragment, Unit))
        subViews.add(changeCardButton.bindTo(activity, fragment, binding.changeCardButton))
        subViews.add(createNewCardButton.bindTo(activity, fragment, binding.createNewCardButton))
        subViews.add(loader.bindTo(activity, fragment, binding.loader.root))
        subViews.add(otherActionsButton.bindTo(activity, fragment, binding.otherActionsButton))

        binding.tvExpiredCardLabel.text = expiredCardLabel
        binding.otherActionsDeleteAccount.setClickListener(onDeleteAccountTap, true, 500L)
        binding.otherActionsDisconnect.setClickListener(onDisconnectTap, true, 500L)
        binding.otherActionsSeeFaq.setClickListener(onSeeFaqTap, true, 500L)
        // beginDelayedTransition has to run before the visibility changes below so that
        // AutoTransition animates them over 200 ms; otherActionsButton always takes the opposite
        // visibility to the three rows.
        observe(otherActionsVisibleData) { visible: Boolean ->
            TransitionManager.beginDelayedTransition(
                binding.root as android.view.ViewGroup,
                androidx.transition.AutoTransition().apply { duration = 200 }
            )
            binding.otherActionsSeeFaq.setVisible(visible)
            binding.otherActionsDisconnect.setVisible(visible)
            binding.otherActionsDeleteAccount.setVisible(visible)
            binding.otherActionsButton.setVisible(!visible)
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MyAccountBinding2 {
        // The layout is inflated unattached and added by hand afterwards, so the returned binding
        // wraps the layout root itself; passing attachToParent true with a null parent throws at
        // parent!!.
        val view = layoutInflater.inflate(R.layout.expired_card_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = MyAccountBinding2.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override val layoutRes: Int? = R.layout.expired_card_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater) =
        inflateBinding(layoutInflater, null, false)

    override fun createView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = inflateBinding(layoutInflater, container, true)

    override fun bindView(view: View) = MyAccountBinding2.bind(view)

    override fun release() {
    }

    override fun getVisibility(): VisibilityListener = visibilityListener
}
