/*
 * View proxy for a payment card's detail screen. It inflates the card detail layout, binds each
 * child component into its own slot of the binding, and wires the bottom text and the two info
 * icons. The live boolean behind showOptions controls whether the option containers and the bottom
 * text are visible, once bindScreen has registered its observer. release frees the same seven
 * child components that bindScreen binds.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dashboard.ActionButton
import app.dialog.Alert
import app.fidelity.card.CardDetailItem
import tech.skot.core.components.SKLoaderViewProxy as BaseItemLoader
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.screen.HostActivity
import app.screen.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import app.text.bind
import app.ui.binding.CardDetailBinding
import app.ui2.ActionBarVC
import app.ui2.SwitchFieldItem
import app.view.onTap
import views.visible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class CbDetailScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val alert: Alert,
    val cbDetailCard: CardDetailItem,
    val changeCardNameButton: ActionButton,
    val deleteCardButton: ActionButton,
    val loader: BaseItemLoader,
    val paymentOptionsSwitch: SwitchFieldItem,
    val bottomText: List<DateValue>,
    val cb4xInfoTap: () -> Unit,
    val cbDiffInfoTap: () -> Unit,
) : BasePresenter<CardDetailBinding>(), SwitchSource {
    /**
     * Starts false, so the option containers stay hidden until showOptions is set.
     */
    private val showOptionsLive = tech.skot.view.live.a_2<Boolean>(false)

    /**
     * Reads and writes are delegated to showOptionsLive, which the visibility observer in
     * bindScreen watches.
     */
    override var showOptions: Boolean by showOptionsLive

    override fun getActivityClass() = BaseActivity::class.java

    override fun getLayoutRes() = R.layout.cb_detail_screen

    override fun release() {
        actionBar.release()
        alert.release()
        cbDetailCard.release()
        changeCardNameButton.release()
        deleteCardButton.release()
        loader.release()
        paymentOptionsSwitch.release()
    }

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun bindingFromView(view: View) = CardDetailBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        inflateBinding(inflater, parent, true)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CardDetailBinding {
        // The view is inflated unattached and added by hand, so parent must be non-null when
        // attachToParent is true.
        val view = layoutInflater.inflate(R.layout.cb_detail_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = CardDetailBinding.bind(view)
        // Tags the root view with this screen's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CardDetailBinding,
    ): CardDetailScreenBinding {
        val viewModel = CardDetailScreenBinding(this, activity, fragment, binding)
        viewModel.items.add(actionBar.bindView(activity, fragment, binding.actionBar))
        // The alert has no view slot of its own in the layout, so it binds with Unit.
        viewModel.items.add(alert.bindView(activity, fragment, Unit))
        viewModel.items.add(cbDetailCard.bindView(activity, fragment, binding.cbDetailCard))
        viewModel.items.add(
            changeCardNameButton.bindView(activity, fragment, binding.changeCardNameButton),
        )
        viewModel.items.add(
            deleteCardButton.bindView(activity, fragment, binding.deleteCardButton),
        )
        // The loader binds to the root of its included layout rather than to a component view.
        viewModel.items.add(loader.bindView(activity, fragment, binding.loader.root))
        viewModel.items.add(
            paymentOptionsSwitch.bindView(activity, fragment, binding.paymentOptionsSwitch),
        )
        val screenBinding = viewModel.binding
        screenBinding.bottomText.bind(bottomText)
        // Each info icon calls its own callback when tapped, with the same onTap settings for
        // both.
        screenBinding.imageViewInfo4x.onTap(cb4xInfoTap, true, 500L)
        screenBinding.imageViewInfoDiff.onTap(cbDiffInfoTap, true, 500L)
        // One observer toggles all three views together, so the two option containers and the
        // bottom text are always shown or hidden as one.
        viewModel.onVisibility(showOptionsLive) {
            viewModel.binding.containerDiff.visible(it)
            viewModel.binding.container4x.visible(it)
            viewModel.binding.bottomText.visible(it)
        }
        return viewModel
    }
}
