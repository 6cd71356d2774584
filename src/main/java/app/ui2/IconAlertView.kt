package app.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.view.Icon

/** The alert with an icon ([IconAlertItem]'s view): its icon, title and message, and a link; a tap on it runs [onClick]. */
class IconAlertView(
    private val title: String?,
    private val message: String?,
    private val link: String,
    private val onClick: (() -> Unit)?,
    private val icon: Icon,
) : SKComponentViewProxy<View>() {

    override val layoutId: Int = R.layout.icon_alert

    override fun bindingOf(view: View): View = view

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.findViewById<ImageView>(R.id.iconAlertIcon).setImageResource(icon.res)
            binding.findViewById<TextView>(R.id.iconAlertTitle).text = title
            binding.findViewById<TextView>(R.id.iconAlertMessage).text = message
            binding.findViewById<TextView>(R.id.iconAlertLink).text = link
            onClick?.let { tap -> binding.setOnClickListener { tap() } }
        }
}
