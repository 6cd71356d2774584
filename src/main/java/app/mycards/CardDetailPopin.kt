/*
 * Builds the card-detail popin from a brand image, a card number, expiry text and a holder name.
 * The layout is inflated detached (F5), inflated into a given group (y5), or bound from an
 * existing view (w5). C5 and u5 then cast the binding and call bindTo. bindTo creates the
 * CardDetailScreen, hands both buttons to it, fills the views and starts barcode rendering. The
 * rendered bitmap reaches the screen's code image through BarcodeBitmapCallback.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.BarCodeBinding2 as PopinDetailCardScreenBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import prompt.ImageWithFallback
import app.widget.BarCodeUtils
import app.widget.ViewUtils

/**
 * The card-detail popin proxy: brand image, barcode, card number,
 * a second text line and the holder name, with close and update
 * buttons.
 */
class CardDetailPopin(
    override val visibilityListener: cs.q1_2,
    /** Close button. */
    val closeButton: ds.i_2,
    /** Update button. */
    val updateButton: ds.i_2,
    /** Brand image. */
    val brandImage: ImageWithFallback?,
    /** Loyalty card number shown and drawn as barcode. */
    val cardEan: String,
    val expiry: String?,
    /** Card holder name. */
    val holderName: String
) : cs.k1_2<PopinDetailCardScreenBinding>(), CardSummaryView {

    override val layoutId: Int = R.layout.popin_detail_card_screen

    override fun A5() {
        // Null checks on both buttons only.
        closeButton.javaClass
        updateButton.javaClass
    }

    override fun bindTo(
        activity: cs.c_2,
        fragment: Fragment?,
        binding: PopinDetailCardScreenBinding
    ): CardDetailScreen {
        // The screen is created first because the buttons' results and the barcode callback both
        // attach to it.
        val viewModel = CardDetailScreen(this, activity, fragment, binding)

        viewModel.n().add(this.closeButton.t5(activity, fragment, binding.closeButton))
        viewModel.n().add(this.updateButton.t5(activity, fragment, binding.updateButton))

        val screenBinding = viewModel.c_4
        // brandImage is nullable in the constructor but must be non-null by now, since the !!
        // throws a NullPointerException otherwise.
        ViewUtils.loadImage(screenBinding.imgBrand, brandImage!!)

        screenBinding.code.text = cardEan
        // The same cardEan is shown as text and drawn as a barcode. The rendered bitmap is set on
        // codeImage, not on the barCode view passed here.
        BarCodeUtils.showBarCode(screenBinding.barCode, cardEan, BarcodeBitmapCallback(viewModel))

        // A null expiry leaves the description empty.
        screenBinding.description.text = expiry
        screenBinding.userName.text = holderName

        return viewModel
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PopinDetailCardScreenBinding {
        // Inflating with attachToRoot false and adding the view by hand lets parent only supply
        // layout params. A null parent is accepted even when attachToParent is true, and then
        // nothing is added.
        val view = layoutInflater.inflate(R.layout.popin_detail_card_screen, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val binding = PopinDetailCardScreenBinding.bind(view)
        // The root view is tagged with this proxy's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun C5(activity: cs.c_2, fragment: Fragment?, binding: ViewBinding): cs.j1_2<*> {
        return bindTo(activity, fragment, binding as PopinDetailCardScreenBinding)
    }

    override fun D5(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun E5(): cs.q1_2 {
        return visibilityListener
    }

    override fun F5(inflater: LayoutInflater): ViewBinding {
        return inflate(inflater, null, false)
    }

    override fun u5(activity: cs.c_2, fragment: Fragment?, binding: Any?): cs.t_2<*> {
        return bindTo(activity, fragment, binding as PopinDetailCardScreenBinding)
    }

    override fun w5(view: View): Any {
        return PopinDetailCardScreenBinding.bind(view)
    }

    override fun x5(): Int? {
        return layoutId
    }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("y5OrDetached") override fun y5(inflater: LayoutInflater, group: ViewGroup?): Any {
        return inflate(inflater, group, true)
    }
}
