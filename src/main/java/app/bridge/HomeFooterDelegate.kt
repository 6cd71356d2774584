package app.bridge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import app.items.BaseDelegate
import app.items.HostActivity
import app.items.ViewBinder
import app.ui.binding.SponsorshipBinding
import fr.valtavik.fidelite.R
import tech.skot.core.components.bindTo
import tech.skot.view.extensions.setDebouncedClick

class HomeFooterDelegate(
    private val facebookButton: ActionButton,
    private val faqButton: ActionButton,
    private val instagramButton: ActionButton,
    private val youtubeButton: ActionButton,
    private val onSponsorshipTap: () -> Unit
) : BaseDelegate<SponsorshipBinding>(), HomeFooterAdapter {

    override val layoutId: Int = R.layout.home_footer

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): SponsorshipBinding {
        // The view is inflated detached and added to the container by hand.
        val inflatedView = inflater.inflate(layoutId, container, false)
        container.addView(inflatedView)

        val binding = SponsorshipBinding.bind(inflatedView)
        // The root is tagged with this delegate's hashCode; views bound through bindView get no
        // such tag.
        binding.root.tag = hashCode()

        return binding
    }

    override fun bindView(view: View): SponsorshipBinding = SponsorshipBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SponsorshipBinding
    ): ViewBinder<SponsorshipBinding> {
        val holder = HomeFooterHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        )

        // Each button is bound to its own view in the footer layout, and its binder is kept in
        // holder.binders.
        holder.binders += facebookButton.bindTo(activity, fragment, binding.facebookButton)
        holder.binders += faqButton.bindTo(activity, fragment, binding.faqButton)
        holder.binders += instagramButton.bindTo(activity, fragment, binding.instagramButton)
        holder.binders += youtubeButton.bindTo(activity, fragment, binding.youtubeButton)

        // Taps on the sponsorship card go through setDebouncedClick with 500L instead of a
        // plain click listener.
        holder.binding.cardSponsorship.setDebouncedClick(onSponsorshipTap, true, 500L)

        return holder
    }

    /**
     * Nothing is released here; the child binders stay in holder.binders.
     */
    override fun release() = Unit
}
