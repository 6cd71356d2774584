package app.sponsorship

import tech.skot.core.components.SKScreenVC

/** The how-it-works screen's view contract (HowItWorksScreen): its text is given at construction. */
interface ChallengeState : SKScreenVC

/** The subscription sponsorship details' footer's view contract (SponsorshipFooterItem): its labels are given at construction. */
interface SponsorshipFooterContract : tech.skot.core.components.SKComponentVC

/** A part's view bound into its included layout, as the sponsorship rows build their parts. */
internal fun tech.skot.core.components.SKComponentVC.buildRow(activity: tech.skot.core.components.SKActivity, fragment: androidx.fragment.app.Fragment?, binding: Any?) =
    bindTo(activity, fragment, binding)

/** Colours [textView]'s text with [color], as the sponsorship rows colour their code. */
internal fun tech.skot.core.components.SKComponentView<*>.applyTextColor(textView: android.widget.TextView, color: tech.skot.core.view.Color) =
    tech.skot.core.components.SKComponentView.applyTextColor(textView, color)

/**
 * The best sponsor's benefits card (the view injector's createBenefitSummary): what the sponsee and
 * the sponsor get, above the list of the subscription types that it counts for.
 */
class BenefitItem(
    private val list: components.ListSpec,
    private val benefitSponsee: String,
    private val benefitSponsor: String,
) : tech.skot.core.components.SKComponentViewProxy<app.ui.binding.BenefitListBinding>() {
    override val layoutId: Int? = fr.valtavik.fidelite.R.layout.benefit_list

    override fun bindingOf(view: android.view.View) = app.ui.binding.BenefitListBinding.bind(view)

    override fun createHolder(activity: tech.skot.core.components.SKActivity, fragment: androidx.fragment.app.Fragment?, binding: app.ui.binding.BenefitListBinding) =
        MentoringCardHolder(this, activity, fragment, binding).apply {
            binders.add(list.bindTo(activity, fragment, binding.list))
            binding.tvBenefitSponsee.text = benefitSponsee
            binding.tvBenefitSponsor.text = benefitSponsor
        }

    override fun release() = list.release()
}

/** The subscription sponsorship details' rows under the names that they are built by: the best offer's benefits card and a label. */
internal typealias InfoSection = BenefitItem
internal fun app.factory.ComponentFactory.createInfoDelegate(list: tech.skot.core.components.SKListVC, benefitSponsee: String, benefitSponsor: String) =
    createBenefitSummary(list, benefitSponsee, benefitSponsor)
internal fun app.factory.ComponentFactory.createLabelDelegate(label: java.util.ArrayList<tech.skot.core.view.SKSpan>) = faqLabel(label)

/** A header row followed by its [children], as one list. */
internal fun <T> T.withChildren(children: List<T>): List<T> = listOf(this) + children
