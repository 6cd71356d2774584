/*
 * Shows one or two card images plus two option indicators whose visibility follows two mutable
 * flags. Each flag sits in an observable holder that backs the show4x and showDiff properties.
 * createViewBinder loads the images once and observes both holders, so a later write through
 * setEnabled or setAutoRenew changes the bound view.
 */
package app.cardoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.core.ImageLoader
import design.DrawableRef
import app.ui.binding.ImageCompareBinding
import app.util.ViewUtils
import fr.valtavik.fidelite.R

class BlocCbSmallCardsAndOptions(private val cb1 : DrawableRef, private val cb2 : DrawableRef?, enabled4X : Boolean, enabledDiff : Boolean) : BaseDelegate(), SettingsView {
    /**
     * The constructor sets the first value. The same holder is the property delegate below and the
     * source that createViewBinder observes.
     */
    private val show4xLD = tech.skot.view.live.a_2(enabled4X)
    private val showDiffLD = tech.skot.view.live.a_2(enabledDiff)
    override val layoutId = R.layout.bloc_cb_small_cards_and_options
    var show4x: Boolean by show4xLD
    var showDiff: Boolean by showDiffLD

    /** The settings' two flags: the four-instalment option shown, and the deferred one. */
    override fun setEnabled(enabled: Boolean) {
        show4x = enabled
    }

    override fun setAutoRenew(enabled: Boolean) {
        showDiff = enabled
    }

    override fun createViewBinder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> = BlocCbSmallCardsHolder(this, activity, fragment, binding as ImageCompareBinding).apply {
        ImageLoader.loadImage(binding.imageCb1, cb1)
        // When cb2 is null the second image is hidden and never loaded.
        ViewUtils.setVisible(binding.imageCb2, cb2 != null)
        cb2?.let {
            ImageLoader.loadImage(binding.imageCb2, it)
        }

        observe(show4xLD) {
            ViewUtils.setVisible(binding.image4x, it)
        }
        observe(showDiffLD) {
            ViewUtils.setVisible(binding.imageDiff, it)
        }
    }

    /**
     * The view is inflated unattached, added to parent by hand, bound, then tagged with this
     * delegate's hashCode. bindView binds an existing view and sets no tag.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any = inflater.inflate(layoutId, parent, false).also {
        parent.addView(it)
    }.let {
        ImageCompareBinding.bind(it)
    }.apply {
        root.setTag(this@BlocCbSmallCardsAndOptions.hashCode())
    }

    override fun bindView(view: View): Any = ImageCompareBinding.bind(view)

}
