/*
 * Provides the view side of the in-store fidelity dialog. Every inflation path goes through the
 * three-argument inflateBinding, which inflates without attaching and then adds the root itself
 * when asked. bindScreen wraps the binding in an InStoreFidelityScreen and attaches the fidelity
 * card view model to its card view. It also wires the close and continue buttons to the callbacks
 * given at construction.
 */
package app.subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.onboarding.FidelityCardViewModel
import app.ui.binding.FidelityCardDialogBinding
import core.BasePresenter
import core.HostActivity
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.widget.ViewUtils

class InStoreFidelityProxy(
    override val visibilityListener: VisibilityListener,
    private val fidelityCard : FidelityCardViewModel,
    private val onTapClose: () -> Unit,
    private val onTapContinue: () -> Unit,
) : tech.skot.core.components.SKScreenViewProxy<FidelityCardDialogBinding>(), ScreenProxy {
    /**
     * Releasing delegates only to the fidelity card view model.
     */
    override fun releaseResources() = fidelityCard.releaseResources()
    override val activityClass = BaseActivity::class.java
    override val layoutId : Int = R.layout.subscription_in_store_fid_screen

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): FidelityCardDialogBinding {
        // Passes true, so the container must be non-null here or the add step throws.
        return inflateBinding(layoutInflater, container, true)
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        addView: Boolean
    ): FidelityCardDialogBinding {
        // Inflation never attaches to the container; the container only supplies layout
        // parameters, and addView alone decides whether the root is added.
        return FidelityCardDialogBinding.inflate(layoutInflater, container, false).also { binding ->
            if(addView) {
                // The !! throws NullPointerException when addView is true and container is null.
                container!!.addView(binding.root)
            }
            // Each inflated root is tagged with this proxy's hash code; createBindingFromView sets
            // no tag.
            binding.root.tag = hashCode()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): FidelityCardDialogBinding {
        // A null container with false yields a detached root with no parent layout parameters.
        return inflateBinding(layoutInflater, null, false)
    }

    override fun createBindingFromView(view: View): FidelityCardDialogBinding {
        return FidelityCardDialogBinding.bind(view)
    }

    override fun bindScreen(activity: HostActivity, owner: Fragment?, binding: FidelityCardDialogBinding) : InStoreFidelityScreen {
        // The card's attached child is added to the screen's children alongside the button wiring.
        return InStoreFidelityScreen(this, activity, owner, binding).also { screen ->
            screen.children().add(fidelityCard.attach(activity, owner, binding.fidelityCard))

            // clicks are debounced for 500 ms
            ViewUtils.setOnClick(binding.tvClose, onTapClose, true, 500L)
            ViewUtils.setOnClick(binding.btnContinue, onTapContinue, true, 500L)
        }
    }
}
