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

/**
 * Presenter for the delete account warning layout.
 */
class DeleteAccountScreen(

    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val continueButton: ActionButton,
    private val onTapReadAndAccept: (Boolean) -> Unit,
    private val textWithLink: TextWithLink

) : BasePresenter<WarningBinding>(), DeleteAccountContract {

    override val activityClass = BaseActivity::class.java

    override val layoutId = R.layout.delete_account_screen

    /**
     * Nothing to unbind. The checkbox and text are wired directly in bindScreen.
     */
    override fun clear() {

    }

    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: WarningBinding): DeleteAccountViewHolder =
        DeleteAccountViewHolder(this, activity, fragment, binding).apply {
            binders.add(actionBar.createBinder(activity, fragment, bi.actionBar))
            binders.add(continueButton.createBinder(activity, fragment, bi.continueButton))
            // Every check change sends its new state to onTapReadAndAccept.
            bi.readAndAcceptCheckBox.setOnCheckedChangeListener(ReadAcceptCheckListener(onTapReadAndAccept))
            // The warning text is rendered as HTML, and its link calls textWithLink.onTapLink.
            HtmlTextBinder.bind(bi.tvWarningDesc, textWithLink.text, textWithLink.onTapLink)
        }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WarningBinding {
        // Always inflated detached, so bind receives this layout rather than the parent.
        val view = layoutInflater.inflate(R.layout.delete_account_screen, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent!!.addView(view)
        }
        val binding = WarningBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): WarningBinding = inflate(layoutInflater, null, false)

    override fun bindingOf(view: View): WarningBinding = WarningBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): WarningBinding =
        inflate(layoutInflater, parent, true)
}
