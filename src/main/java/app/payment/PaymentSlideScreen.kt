/*
 * Shows one slide from fixed values given at construction, as a view proxy over
 * OnboardingSlideBinding. bindScreen writes them into the binding once, and each optional value
 * hides its view when absent. Inflation loads R.layout.payment_slide_screen and tags the root with
 * the proxy's hash code. There are no child components, so releaseViews has nothing to release.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import app.text.bind
import app.ui.binding.OnboardingSlideBinding
import app.views.setVisible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PaymentSlideScreen(
    override val visibilityListener: VisibilityListener,
    private val imgSlideUrl: String,
    private val linkItems: List<DateValue>?,
    private val titleText: String,
    private val wordingText: String?,
    private val wordingsText: String?
) : BasePresenter<OnboardingSlideBinding>(), SlideBinding {

    /**
     * Must name the same layout that inflate loads.
     */
    override val layoutId: Int = R.layout.payment_slide_screen

    override fun releaseViews() {
    }

    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: OnboardingSlideBinding) =
        PaymentSlideHolder(this, activity, fragment, binding).apply {
            binding.imgSlide.setAnimation(imgSlideUrl)
            // A null list hides txtLink; any non-null list, even an empty one, is bound and shown.
            linkItems?.let {
                binding.txtLink.bind(linkItems)
                binding.txtLink.setVisible(true)
            } ?: binding.txtLink.setVisible(false)
            binding.txtTitle.text = titleText
            // Set even when null; the next line hides the view when the text is null or "".
            binding.txtWordingText.text = wordingText
            binding.txtWordingText.setVisible(!wordingText.isNullOrEmpty())
            // Visibility follows wordingsText while the text goes to txtMyCard, so "" hides the
            // whole container.
            binding.linearWordings.setVisible(!wordingsText.isNullOrEmpty())
            binding.txtMyCard.text = wordingsText
        }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OnboardingSlideBinding {
        val view = layoutInflater.inflate(R.layout.payment_slide_screen, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true with a null parent; inflateInParent always passes
            // one.
            parent!!.addView(view)
        }
        val binding = OnboardingSlideBinding.bind(view)
        // Tags the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    /**
     * Binds an existing view without inflating it or setting its tag.
     */
    override fun bindingOf(view: View) = OnboardingSlideBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflate(layoutInflater, parent, true)
}
