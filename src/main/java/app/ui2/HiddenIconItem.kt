/*
 * Shows an icon in an image view that can be hidden. setActive and setScore write two observable
 * holders, and createHolder subscribes the image binder to both, so each later change reaches the
 * view.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ImageOnlyBinding
import fr.valtavik.fidelite.R
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

/** Image showing [icon], which can be hidden. */
class HiddenIconItem(
    isHidden: Boolean,
    iconInitial: Icon,
) : BaseDelegate(), ScoreView {

    /**
     * Both values live in these holders, which createHolder observes to update the image.
     */
    private val hiddenLD = a_2(isHidden)
    private val iconLD = a_2(iconInitial)

    /**
     * Writes through to hiddenLD, so each assignment reaches the visibility binder.
     */
    private var hidden: Boolean by hiddenLD
    var icon: Icon by iconLD

    /**
     * setActive(true) sets hidden to true, and setActive(false) sets it back to false.
     */
    override fun setActive(active: Boolean) {
        hidden = active
    }

    override fun setScore(score: Icon) {
        icon = score
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        // Smart cast: any other binding type fails here with a ClassCastException.
        binding as ImageOnlyBinding
        return ImageBinderVC(proxy = this, activity = activity, fragment = fragment, binding = binding).apply {
            observe(hiddenLD, ImageVisibilityBinder(this))
            observe(iconLD, ImageResourceUpdater(this))
        }
    }

    override val layoutId: Int = R.layout.nutriscore

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any =
        ImageOnlyBinding.inflate(inflater, parent, true).apply {
            // Tags the root view with this item's hash code.
            root.tag = this@HiddenIconItem.hashCode()
        }

    override fun bindView(view: View): Any = ImageOnlyBinding.bind(view)

    override fun onDestroy() {
        throw NullPointerException()
    }
}
