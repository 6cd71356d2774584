/*
 * Android view of the sponsorship list header. It inflates its layout, builds the copy, earnings,
 * share and top-header child rows into their included bindings, and then sets texts, visibility
 * and colors from constructor values. codeHighlighted chooses between a watermelon palette and
 * grey tones for the code text, copy button, share icon and card background. All binding happens
 * in createRow, so the values are fixed once the item is constructed.
 */
package app.sponsorship

import tech.skot.core.components.SKComponentVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.ui.base.HostActivity
import app.ui.base.ViewBinder
import app.ui.binding.SponsorshipBinding2 as SponsorshipBinding
import app.ui.button.ActionButton
import app.ui.button.ButtonComponent
import app.ui.style.ColorRes
import app.ui.style.ColorTier
import app.ui.style.SpannedPart
import app.ui.style.setSpannedString
import app.ui2.SettingItemVC
import app.util.resolve
import app.util.setImageTint
import fr.valtavik.fidelite.R

/**
 * Item for top sponsorship header
 */
class SponsorshipHeaderItem(
    private val copyCode: ActionButton,
    private val itemEarningsDetail: SettingItemVC,
    private val shareCode: ButtonComponent,
    private val sponsorshipTopHeader: SponsorshipTopHeaderItem,
    howItWorks: ArrayList<SpannedPart>,
    private val invitationIntro: String,
    private val cardVisible: Boolean,
    private val codeHighlighted: Boolean,
    private val warningVisible: Boolean,
    private val mentoringCode: String,
    mentoringCodeColor: ColorRes
) : BaseDelegate<SponsorshipBinding>(), SponsorshipHeaderView {
    /**
     * The caller's ArrayList is kept under the read-only List type; createRow renders it into
     * txtHowItWorks.
     */
    private val howItWorks: List<SpannedPart> = howItWorks

    /**
     * The ColorRes argument is kept under its ColorTier type and applied to the code text at the
     * end of createRow.
     */
    private val mentoringCodeColor: ColorTier = mentoringCodeColor

    override val layoutId = R.layout.sponsorship_header

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): SponsorshipBinding {
        // Inflated with attachToRoot false and then added explicitly, so the binding is built from
        // exactly this view; the layout must stay the same as layoutId.
        val view = inflater.inflate(R.layout.sponsorship_header, container, false)
        container.addView(view)
        // The root is tagged with this item's hashCode.
        return SponsorshipBinding.bind(view).apply { root.tag = this@SponsorshipHeaderItem.hashCode() }
    }

    /**
     * Binds an already existing view without inflating, adding or tagging it.
     */
    override fun wrapView(view: View) = SponsorshipBinding.bind(view)

    override fun createRow(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SponsorshipBinding
    ): ViewBinder<SponsorshipBinding> =
        SponsorshipHeaderViewHolder(this, activity, fragment, binding).also {
            // Each child component builds its own row into its matching included binding, and the
            // resulting row is kept in subViews alongside this holder.
            it.subViews.add(copyCode.buildRow(activity, fragment, binding.copyCode))
            it.subViews.add(itemEarningsDetail.buildRow(activity, fragment, binding.itemEarningsDetail))
            it.subViews.add(shareCode.buildRow(activity, fragment, binding.shareCode))
            it.subViews.add(sponsorshipTopHeader.buildRow(activity, fragment, binding.sponsorshipTopHeader))

            with (it.binding.txtHowItWorks) {
                setSpannedString(howItWorks)
            }

            with(it.binding.txtInvitationIntro) {
                text = invitationIntro
            }

            with(it.binding.sponsorshipsSubscriptionCardView) {
                isVisible = cardVisible
            }

            with(it.binding.txtSponsorshipCode) {
                // This highlight color is applied before the mentoringCodeColor call further down,
                // which sets the code text's color again afterwards.
                it.applyTextColor(this, if (codeHighlighted) ColorRes(R.color.textview_watermelon) else ColorRes(R.color.pinkish_grey))
            }

            with(it.binding.copyCode) {
                // The copy button uses warm grey when not highlighted, while the code text and
                // share icon use pinkish grey.
                it.applyTextColor(this, if (codeHighlighted) ColorRes(R.color.textview_watermelon) else ColorRes(R.color.warm_grey))
            }

            with(it.binding.shareCode) {
                setImageTint(if (codeHighlighted) ColorRes(R.color.textview_watermelon) else ColorRes(R.color.pinkish_grey))
            }

            with(it.binding.sponsorshipCard) {
                // setCardBackgroundColor needs a concrete color, so the chosen resource is
                // resolved against the holder's context.
                setCardBackgroundColor(
                    if (codeHighlighted) {
                        ColorRes(R.color.white)
                    } else {
                        ColorRes(R.color.grey_background)
                    }.resolve(it.context)
                )
            }

            with(it.binding.txtWarning) {
                isVisible = warningVisible
            }

            // This block runs after the highlight block, so the code text gets mentoringCodeColor
            // last, whatever codeHighlighted chose above.
            with(it.binding.txtSponsorshipCode) {
                text = mentoringCode
                it.applyTextColor(this, mentoringCodeColor)
            }
        }
}

/** The sponsorship list header's view contract. */
interface SponsorshipHeaderView : SKComponentVC
