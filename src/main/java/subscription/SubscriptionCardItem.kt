package subscription

import account.SubscriptionCardVC
import androidx.fragment.app.Fragment
import app.ui.binding.StatusCardBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.extensions.setDebouncedClick

/**
 * The subscription card of the home and account pages: its button and the subscription status row,
 * shown in the card that their layouts include; a tap on the card runs [onTap].
 */
class SubscriptionCardItem(
    val button: SKButtonVC,
    val subscriptionStatus: SKComponentViewProxy<*>,
    val onTap: (() -> Unit)?
) : SKComponentViewProxy<StatusCardBinding>(), SubscriptionCardVC, ScreenView {
    private val visibleData = tech.skot.view.live.MutableSKLiveData(true)

    /** The account menu's calls on the card: a message, its tap, and whether it shows. */
    override fun showMessage(message: String) = display(tech.skot.core.components.SKComponentVC.Message.Text(message))
    override fun getSections(): functions.ZeroArgFunction<Unit> = functions.ZeroArgFunction { onTap?.invoke() }
    override fun setVisible(visible: Boolean) {
        visibleData.value = visible
    }

    override fun bindingOf(view: android.view.View): StatusCardBinding = StatusCardBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: StatusCardBinding) =
        SKComponentView(this, activity, fragment, binding).apply {
            (button as? SKComponentViewProxy<*>)?.let { binders.add(it.bindTo(activity, fragment, binding.button)) }
            binders.add(subscriptionStatus.bindTo(activity, fragment, binding.subscriptionStatus))
            binding.root.setDebouncedClick(onTap, true, 500L)
            observe(visibleData) { binding.root.visibility = if (it) android.view.View.VISIBLE else android.view.View.GONE }
        }

    override fun release() {
        (button as? SKComponentViewProxy<*>)?.release()
        subscriptionStatus.release()
    }
}
