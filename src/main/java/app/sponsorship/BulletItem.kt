/*
 * Builds a list row that shows a spanned label. It inflates the sponsorship_bullet layout and
 * binds it as TextPairBinding5. It then wraps that binding in a BulletViewHolder and sets tvLabel
 * from the label list. The label is applied only inside createHolder, once for each holder
 * created.
 */
package app.sponsorship

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding5
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.core.view.setSpannedText
import java.util.ArrayList

class BulletItem(
    val label: ArrayList<DateValue>,
) : VerifAboScreen, BaseDelegate() {
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<*> {
        // Any other binding type makes this cast throw. After it, the smart cast lets binding be
        // handed to BulletViewHolder as a TextPairBinding5.
        binding as TextPairBinding5
        return BulletViewHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        ).also { holder ->
            holder.binding.tvLabel.setSpannedText(label)
        }
    }

    override val layoutId: Int = R.layout.sponsorship_bullet

    override fun bindingFromView(view: View): Any {
        return TextPairBinding5.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        // The view is inflated with the attach flag false and then added to the container
        // explicitly. Its root is tagged with this delegate's hash code.
        val view = inflater.inflate(layoutId, container, false)
        container.addView(view)
        return TextPairBinding5.bind(view).also {
            it.root.tag = hashCode()
        }
    }
}
