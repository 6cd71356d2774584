/*
 * Delegate for an activate-option section: it inflates its layout into a parent or binds an
 * existing view, then builds a SpinWheelHolder whose activate button runs the given
 * onTapActivateOption callback. bindPresenter casts whatever binding it receives to
 * ActivateOptionBinding2, so it must come from inflateView or bindView here.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ActivateOptionBinding2
import clicks.setClickListener
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R

class ActivateOblaVioView(
    private val onTapActivateOption: () -> Unit
) : BaseDelegate(), OfferSectionC {

    override val layoutRes: Int = R.layout.brd_activate_no_more_paper

    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        return SpinWheelHolder(this,activity, fragment, binding as ActivateOptionBinding2).also {
            presenter -> presenter.binding.btnActivateOption.setClickListener (onTapActivateOption, true, 500L)
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(layoutRes, parent, false)
        parent.addView(view)
        // Tags the root with this delegate's hashCode; bindView below returns the same binding
        // type but sets no tag.
        return ActivateOptionBinding2.bind(view).apply { root.tag = this@ActivateOblaVioView.hashCode() }
    }

    override fun bindView(view: View): Any = ActivateOptionBinding2.bind(view)

}
