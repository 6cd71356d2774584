/*
 * Connects a mail-entry screen to its layout: it inflates create_account_mail_screen, binds it to
 * MailFormBinding, and attaches the action bar, alert, continue button, loader and mail field to
 * their parts of that binding. createHolder builds a ScreenBinder and records every attached child
 * in its children list, while dispose releases the same five components. The inflation entry
 * points share inflateBinding and differ only in whether the new view is added to a container.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MailFormBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.button.ActionButton
import app.dialog.Alert
import app.dialog.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class CreateAccountMailScreen2(
    private val actionBar: ActionBarVC,
    private val mail: CasinoFieldVC,
    private val loader: LoaderPresenter,
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val continueButton: ActionButton,
    private val alert: Alert
)
    : tech.skot.core.components.SKScreenViewProxy<MailFormBinding>(), LoginHelpScreen {

    /**
     * Covers the same five children that createHolder attaches, so a child added there needs a
     * matching dispose call here.
     */
    override fun dispose() {
        actionBar.dispose()
        mail.dispose()
        alert.dispose()
        loader.dispose()
        continueButton.dispose()
    }

    @get:JvmName("skLayoutId") override val layoutId = R.layout.create_account_mail_screen



    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: MailFormBinding): ScreenBinder {
    val holder = ScreenBinder(
        proxy =  this,
        activity,
        fragment,
        binding
    )
        holder.children()
            .add(
                actionBar.attach(
                    activity,
                    fragment,
                    binding.actionBar
                )
            )
            // The alert is attached with Unit as its input rather than with a part of the binding.
            holder.children()
                .add(
                    alert.attach(
                        activity,
                        fragment,
                        Unit
                    )
                )
        holder.children()
            .add(
                continueButton.attach(
                    activity,
                    fragment,
                    binding.continueButton
                )
            )
        // The loader receives the root view of its included binding, not the binding object
        // itself.
        holder.children()
            .add(
                loader.attach(
                    activity,
                    fragment,
                    binding.loader.root
                )
            )
        holder.children()
            .add(
                mail.attach(
                    activity,
                    fragment,
                    binding.mail
                )
            )
        return holder
    }

    /**
     * Component hosting goes through createHolder too, so it gets the same five attached children
     * as screen hosting.
     */
    override fun createComponentHolder(
        activity: HostActivity,
        fragment: Fragment?,
        input: MailFormBinding) = createHolder(activity, fragment, input)

    override fun getActivityClass() = BaseActivity::class.java


    override fun bindView(view: View): MailFormBinding {
    return MailFormBinding.bind(view)
    }

    override fun getVisibilityListener(): VisibilityListener? = visibilityListener

    override fun getLayoutId(): Int? {
        return layoutId
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean): MailFormBinding {
        // Inflated with attachToRoot always false, so the returned View is the new layout root and
        // not the container; it is added to the container by hand below when requested.
        val view: View = layoutInflater.inflate(
            layoutId,
            container,
            false
        )
        if (attachToRoot) {
            // With a null container nothing is added, even when attachToRoot is true.
            container?.addView(view)
        }
        val binding: MailFormBinding = bindView(view!!)
        // Tags the root with this proxy's hashCode, so the view carries a value tied to this proxy
        // instance.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Inflates without a parent, leaving the caller to place the view.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater): MailFormBinding =
        inflateBinding(layoutInflater, null, false)

    // Inflates the screen and adds it to the given parent
    override fun inflateAttached(layoutInflater: LayoutInflater, container: ViewGroup): MailFormBinding =
        inflateBinding(layoutInflater, container, true)
}
