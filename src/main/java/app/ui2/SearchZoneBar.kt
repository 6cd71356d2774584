package app.ui2

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.inputs.SKInputVC

/** The search zone's bar ([ZoneSection]), as the view injector builds it (createBarView): the zone's input, and the button that runs [onToggle], where the zone gives one. */
class SearchZoneBar(private val input: SKInputVC, private val onToggle: (() -> Unit)?) : SKComponentViewProxy<View>(), BarView {
    override val layoutId: Int = R.layout.search_zone_bar

    override fun bindView(view: View) = view

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            binders.add(input.createBinder(activity, fragment, binding.findViewById<EditText>(R.id.searchZoneInput)))
            binding.findViewById<View>(R.id.searchZoneToggle).setOnClickListener { onToggle?.invoke() }
        }
}
