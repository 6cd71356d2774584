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
import app.views.setOnSafeClickListener
import fr.valtavik.fidelite.R

class HomeFooterDelegate(
    private val facebookButton: ActionButton,
    private val faqButton: ActionButton,
    private val instagramButton: ActionButton,
    private val youtubeButton: ActionButton,
    private val onSponsorshipTap: () -> Unit
) : BaseDelegate<SponsorshipBinding, SponsorshipBinding>(), HomeFooterAdapter {

    override val layoutRes: Int = R.layout.home_footer

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): SponsorshipBinding {
        // The view is inflated detached and added by hand only when a container exists. With a
        // null container it is returned unattached.
        val inflatedView = inflater.inflate(layoutRes, container, false)
        container?.addView(inflatedView)

        val binding = SponsorshipBinding.bind(inflatedView)
        // The root is tagged with this delegate's hashCode; views bound through wrapView get no
        // such tag.
        binding.root.tag = hashCode()

        return binding
    }

    override fun wrapView(view: View): SponsorshipBinding = SponsorshipBinding.bind(view)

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
        // holder.children.
        holder.children += facebookButton.bind(activity, fragment, binding.facebookButton)
        holder.children += faqButton.bind(activity, fragment, binding.faqButton)
        holder.children += instagramButton.bind(activity, fragment, binding.instagramButton)
        holder.children += youtubeButton.bind(activity, fragment, binding.youtubeButton)

        // Taps on the sponsorship card go through setOnSafeClickListener with 500L instead of a
        // plain click listener.
        holder.binding.cardSponsorship.setOnSafeClickListener(onSponsorshipTap, true, 500L)

        return holder
    }

    /**
     * Nothing is released here; the child binders stay in holder.children.
     */
    override fun releaseViews() = Unit
}
