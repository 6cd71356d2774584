/*
 * Wires the eval screen's layout to seven sub-components and four observable values. The
 * inflateBinding overloads all lead into one three-argument form. createView binds each
 * sub-component to its slot in the binding, collects them in the presenter's subViews and observes
 * the four a_2 holders. Writing bigEmoji, recapData, snackColor or snackMessage goes through those
 * holders, so the observers refresh the emoji, the recap block and the top message.
 */
package calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.applyTint
import app.core.setIcon
import app.ui.binding.SgoEndBinding
import app.ui2.ActionBarVC
import buttons.ActionButton
import components.BasePresenter
import components.ContentFactory
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import gs.a
import app.casino.checkitem.SmileyButtonViewType
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2
import views.setVisible

class CalbeRixEvalScreenViewProxy(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val backButton: ActionButton,
    val evalItems: ContentFactory,
    val loader: LoaderPresenter,
    val smileyKoButton: SmileyButtonViewType,
    val smileyMehButton: SmileyButtonViewType,
    val smileySuperButton: SmileyButtonViewType,
    snackColorInitial: Color
) : components.ScreenViewProxy<SgoEndBinding>(), CalbeRixEvalScreenVC {
    override val layoutId = R.layout.scan_express_eval_screen

    /**
     * Always inflates with attachToParent false and adds the view itself when asked, so parent
     * must be non-null in that case or parent!! throws.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SgoEndBinding {
        val view = layoutInflater.inflate(R.layout.scan_express_eval_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = SgoEndBinding.bind(view)
        // Tag the root view with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Passes no parent, so the root stays detached.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): SgoEndBinding =
        inflateBinding(layoutInflater, null, false)

    /**
     * Attaches to the given parent; a null parent here throws at the parent!! above.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): SgoEndBinding =
        inflateBinding(layoutInflater, parent, true)

    /**
     * Binds an existing view without setting the hash-code tag that the three-argument
     * inflateBinding adds.
     */
    override fun bindView(view: View): SgoEndBinding = SgoEndBinding.bind(view)

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun releaseViews() {
    }

    /**
     * Returns the PriceFormatPresenter once every sub-view is bound and every observer is
     * registered.
     */
    override fun createView(hostActivity: HostActivity, fragment: Fragment?, binding: SgoEndBinding) = run {
        PriceFormatPresenter(this, hostActivity, fragment, binding).also { vph ->
            vph.subViews.add(actionBar.bindTo(hostActivity, fragment, binding.actionBar))
            vph.subViews.add(backButton.bindTo(hostActivity, fragment, binding.backButton))
            vph.subViews.add(evalItems.bindTo(hostActivity, fragment, binding.evalItems))
            // The loader is bound to the root of the included loader layout rather than to a
            // single view.
            vph.subViews.add(loader.bindTo(hostActivity, fragment, binding.loader.root))
            vph.subViews.add(smileyKoButton.bindTo(hostActivity, fragment, binding.smileyKoButton))
            vph.subViews.add(smileyMehButton.bindTo(hostActivity, fragment, binding.smileyMehButton))
            vph.subViews.add(smileySuperButton.bindTo(hostActivity, fragment, binding.smileySuperButton))
            // Null hides the emoji; a non-null icon shows it and sets that icon.
            vph.observe(bigEmojiLD) {
                if (it == null) {
                    binding.emoji.setVisible(false)
                } else {
                    binding.emoji.setVisible(true)
                    binding.emoji.setIcon(it)
                }
            }
            vph.observe(recapDataLD) {
                // A null recap hides the container but still fills every field with defaults: 0.0
                // amounts, the default card icons and empty strings.
                binding.recapContainer.setVisible(it != null)
                // formatPriceParts returns two parts: the first goes to the value text, the second
                // to the decimals view through its a call.
                val (endAmountValue, endAmountDecimals) = PriceFormatPresenter.formatPriceParts(it?.endAmount ?: 0.0)
                binding.sgoEndAmountValue.text = endAmountValue
                binding.sgoEndAmountValueDecimals.a(endAmountDecimals)

                binding.sgoEndPaymentIcon.setIcon(it?.endPaymentIcon ?: Icon(R.drawable.atom_icon_card_mastercard))
                binding.sgoEndPaymentValue.text = it?.endPayment ?: ""
                val (discountValue, discountDecimals) = PriceFormatPresenter.formatPriceParts(
                    it?.endDiscount ?: 0.0
                )
                binding.sgoEndDiscountValue.text = discountValue
                binding.sgoEndDiscountValueDecimals.a(discountDecimals)

                binding.savingLabelIcon.setIcon(it?.savingsIcon ?: Icon(R.drawable.atom_icon_card_fid_little))
                binding.savingLabelValue.text = it?.savings ?: ""
            }
            vph.observe(snackColorLD) { snackColor ->
                binding.topMessage.applyTint(snackColor)
            }
            vph.observe(snackMessageLD) { snackMessage ->
                binding.topMessage.text = snackMessage
            }
        }
    }

    /**
     * These start with no emoji, no recap, the constructor's snack color and an empty message
     * until they are written.
     */
    val bigEmojiLD = a_2<Icon?>(null)
    val recapDataLD = a_2<CalbeRixEvalContract.RecapData?>(null)
    val snackColorLD = a_2<Color>(snackColorInitial)
    val snackMessageLD = a_2("")

    /**
     * Each property reads and writes its holder, so a write here reaches the observers set up in
     * createView.
     */
    override var bigEmoji: Icon? by bigEmojiLD
    override var recapData: CalbeRixEvalContract.RecapData? by recapDataLD
    override var snackColor: Color by snackColorLD
    override var snackMessage: String by snackMessageLD
}
