/*
 * Renders a list of styled text spans into one title view. The spans are kept behind a read-only
 * list type. createHolder binds them to txtTitle through TextBinder as soon as the holder exists.
 * inflateBinding adds the detached inflated layout to the parent and tags its root with this
 * item's hash code.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding2
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import fr.valtavik.fidelite.R
import tech.skot.view.extensions.TextBinder
import tech.skot.core.view.SKSpan as Title

class OtherCardsTitleItem(
    title: ArrayList<Title>
) : BaseDelegate<TitleBinding2>(), OtherCardsTitleContract {

    /**
     * This is the same ArrayList typed as a read-only List; no copy is made.
     */
    val title: List<Title> = title

    override fun layoutId(): Int? = R.layout.my_other_cards_title

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TitleBinding2
    ): OtherCardsTitleHolder =
        OtherCardsTitleHolder(this, activity, fragment, binding).apply {
            // Runs each time a holder is created, so every new view gets the full span list.
            TextBinder.bind(binding.txtTitle, title)
        }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): TitleBinding2 {
        // Inflated detached so that the returned view is the title layout itself, which is then
        // added to root.
        val view = inflater.inflate(R.layout.my_other_cards_title, root, false)
        root.addView(view)
        return TitleBinding2.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun bindView(view: View): TitleBinding2 = TitleBinding2.bind(view)
}
