/*
 * Android view of a sponsorship subtitle row. It inflates its layout and appends it to the
 * container, then adds the alert component's row as a sub view. The subtitle text gets the title
 * and a listener that runs onTap on every click. SubTitleScreen supplies an onTap that opens an
 * info alert through the same alert component.
 */
package app.sponsorship

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.alert.MessageManagerView
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.SponsorshipSubTitleBinding
import fr.valtavik.fidelite.R

/**
 * Item that displays section titles on the sponsorship page
 */
internal class SponsorshipSubTitleItem(
    private val alert: MessageManagerView,
    private val onTap: () -> Unit,
    private val title: String,
) : BaseDelegate<SponsorshipSubTitleBinding>(), SponsorshipSubTitleView {
    override val layoutId: Int = R.layout.sponsorship_sub_title

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): SponsorshipSubTitleBinding {
        // Inflated detached and then added by hand, as in the header item; the layout must match
        // layoutId.
        val view = inflater.inflate(R.layout.sponsorship_sub_title, container, false)
        container.addView(view)
        // The root is tagged with this item's hashCode.
        return SponsorshipSubTitleBinding.bind(view).apply { root.tag = this@SponsorshipSubTitleItem.hashCode() }
    }

    /**
     * Binds an existing view without adding it to a container or tagging it.
     */
    override fun wrapView(view: View): SponsorshipSubTitleBinding = SponsorshipSubTitleBinding.bind(view)

    override fun createRow(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SponsorshipSubTitleBinding
    ): ViewBinder<SponsorshipSubTitleBinding> =
        SponsorshipSubTitleViewHolder(this, activity, fragment, binding).also {
            // The alert row takes Unit as its binding, so it is built without a layout binding of
            // its own.
            it.subViews.add(alert.buildRow(activity, fragment, Unit))

            // The listener runs onTap on every click, whatever the clicked view is.
            it.binding.subTitle.setOnClickListener(TapClickListener(onTap))

            it.binding.subTitle.text = title
        }
}

/** A sponsorship list subtitle's view contract. */
interface SponsorshipSubTitleView : SKComponentVC
