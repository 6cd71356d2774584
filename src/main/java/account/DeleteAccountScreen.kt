/*
 * Android view side of the account-deletion warning screen. Either inflate method inflates
 * delete_account_screen into a WarningBinding. createHolder then attaches the action bar and
 * continue button to their sub-views and forwards checkbox changes to onTapReadAndAccept through
 * ReadAcceptCheckListener. It also renders the warning text as HTML with its link handler.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.WarningBinding
import buttons.ActionButton
import core.BasePresenter
import core.HostActivity
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import prompt.TextWithLink
import app.ui2.ActionBarVC
import app.widget.HtmlTextBinder
import tech.skot.core.components.bindTo

class DeleteAccountScreen(

    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val continueButton: ActionButton,
    private val onTapReadAndAccept: (Boolean) -> Unit,
    private val textWithLink: TextWithLink

) : BasePresenter(), DeleteAccountContract {

    override val activityClass = BaseActivity::class.java

    override val layoutId = R.layout.delete_account_screen

    /**
     * Releases the action bar and continue button. The checkbox and text are wired directly in createHolder.
     */
    override fun release() {
        actionBar.release()
        continueButton.release()
    }

    /**
     * The cast requires a WarningBinding, as this class's inflate methods produce; any other
     * binding type throws ClassCastException. Each binder is kept in the holder's binders list.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): DeleteAccountViewHolder =
        DeleteAccountViewHolder(this, activity, fragment, binding as WarningBinding).apply {
            binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
            binders.add(continueButton.bindTo(activity, fragment, binding.continueButton))
            // Every change is passed on, unticking included, so the view model can turn continue
            // off again.
            binding.acceptCheckBox.setOnCheckedChangeListener(ReadAcceptCheckListener(onTapReadAndAccept))
            // The warning text is rendered as HTML, and its link calls textWithLink.onLinkTap.
            HtmlTextBinder.setHtmlText(binding.warningDescText, textWithLink.htmlText, textWithLink.onLinkTap)
        }

    /**
     * The view is always inflated detached and added by hand when attachToParent is true;
     * attachToParent with a null parent throws from the !! operator.
     */
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WarningBinding {
        val view = layoutInflater.inflate(R.layout.delete_account_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = WarningBinding.bind(view)
        // Tags the root with this screen's hash code, so the inflated view carries the identity of
        // the screen that made it.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Standalone inflation: no parent, nothing attached.
     */
    override fun inflate(layoutInflater: LayoutInflater): WarningBinding = inflate(layoutInflater, null, false)

    /**
     * Binds an already inflated view; unlike inflate, it sets no tag on the root.
     */
    override fun bindView(view: View): WarningBinding = WarningBinding.bind(view)

    /**
     * Inflates into the given parent and attaches the view to it.
     */
    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): WarningBinding =
        inflate(layoutInflater, parent, true)
}
