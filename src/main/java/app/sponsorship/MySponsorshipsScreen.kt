/*
 * Screen proxy for the user's sponsorships: a list, a loader and a snack bar hosted in
 * my_sponsorships_screen. The model calls copyCode, sendEmail or shareCode. Each wraps its
 * arguments in a small data class and hands it to the matching events field. bind observes each
 * field and replays the data on the SponsorshipCodeView2 it creates, which does the actual copy,
 * mail or share. Child proxies are bound into the view's subViews on bind and are released in
 * onRemove.
 */
package app.sponsorship

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ListBinding4
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.ListSpec
import core.LoaderPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.d_2

class MySponsorshipsScreen(
        override val visibilityListener: VisibilityListener,
        val list: ListSpec,
        val loader: LoaderPresenter,
        val snackBar: f_2
) : BasePresenter<ListBinding4>(), SponsorshipsContract {

    val copyEvents = d_2<CopySponsorshipCodeData>(0)

    data class CopySponsorshipCodeData(val codeToCopy: String)

    val emailEvents = d_2<SendEmailSponsorshipCodeData>(0)

    data class SendEmailSponsorshipCodeData(
            val subject: String,
            val body: String
    )

    val shareEvents = d_2<ShareSponsorshipCodeData>(0)

    data class ShareSponsorshipCodeData(val shareTxt: String)

    override val layoutId: Int = R.layout.my_sponsorships_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Removal is passed on to all three child proxies, which are the same ones bound in bind.
     */
    override fun onRemove() {
        list.onRemove()
        loader.onRemove()
        snackBar.onRemove()
    }

    override fun copyCode(codeToCopy: String) {
        copyEvents.a(CopySponsorshipCodeData(codeToCopy))
    }

    override fun sendEmail(subject: String, body: String) {
        emailEvents.a(SendEmailSponsorshipCodeData(subject, body))
    }

    override fun shareCode(shareTxt: String) {
        shareEvents.a(ShareSponsorshipCodeData(shareTxt))

    }

    /**
     * The list binds to binding.list, the loader to the root of the loader include, and the snack
     * bar to the whole root view. Each resulting binder is added to subViews.
     */
    override fun bind(
            activity: HostActivity,
            fragment: Fragment,
            binding: ListBinding4
    ) = SponsorshipCodeView2(this, activity, fragment, binding).apply {
        subViews += list.bindTo(activity, fragment, binding.list)
        subViews += loader.bindTo(activity, fragment, binding.loader.root)
        subViews += snackBar.bindTo(activity, fragment, binding.root)

        // Inside apply the view is the nearest receiver, so copyCode here resolves to
        // SponsorshipCodeView2's method, not this proxy's override. Calling the proxy's own method
        // would only hand the data back to copyEvents.
        observe(copyEvents) {
            copyCode(it.codeToCopy)
        }

        // The subject and body pass through unchanged to the view's sendEmail.
        observe(emailEvents) {
            sendEmail(it.subject, it.body)
        }

        observe(shareEvents) {
            shareCode(it.shareTxt)
        }
    }

    /**
     * Same inflate path as the other screen proxies. The root is inflated unattached and added
     * only when attachToParent is true, which needs a non-null parent. The root is then tagged
     * with this proxy's hash code.
     */
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListBinding4 {
        val view = layoutInflater.inflate(R.layout.my_sponsorships_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ListBinding4.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): ListBinding4 =
            inflate(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): ListBinding4 =
            inflate(layoutInflater, parent, true)

    override fun bindingOf(view: View): ListBinding4 = ListBinding4.bind(view)
}

/** What the sponsorships screen's model asks of its view: copy, mail or share the code. */
interface SponsorshipsContract : SKScreenVC {
    fun copyCode(codeToCopy: String)
    fun sendEmail(subject: String, body: String)
    fun shareCode(shareTxt: String)
}
