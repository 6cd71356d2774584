/*
 * Builds a pending sponsorship row from the mentoring_pending layout. createHolder wraps the
 * EmailBinding in a PendingMentoringHolder. It binds the email icon component to the binding's
 * emailIcon view and adds the result to that holder's children. It also observes nameState, so
 * txtName is set to each name value that state delivers.
 */
package app.sponsorship

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.EmailBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import widgets.ButtonComponent

class PendingMentoringItem(
    val emailIcon: ButtonComponent,
    nameInitial: String
) : PromoSuccessScreen, BaseDelegate() {

    val nameState = a_2(nameInitial)

    val name by nameState

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        // Any binding other than EmailBinding makes this cast throw.
        binding as EmailBinding
        return PendingMentoringHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding,
        ).apply {
            children.add(
                emailIcon.bindTo(activity, fragment, binding.emailIcon)
            )
            observe(nameState) {
                binding.txtName.text = it
            }
        }
    }

    override val layoutId = R.layout.mentoring_pending

    override fun bindingFromView(view: View): Any {
        return EmailBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        // The view is inflated with the attach flag false and then added to the container
        // explicitly. Its root is tagged with this delegate's hash code.
        val view = inflater.inflate(layoutId, container, false)
        container.addView(view)
        return EmailBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }
}

/** A pending sponsorship row's view contract. */
interface PromoSuccessScreen : SKComponentVC
