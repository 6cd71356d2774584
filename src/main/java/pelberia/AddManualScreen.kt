/*
 * Presents the manual add-product screen. The layout is inflated or bound into an
 * AddProductBinding, and bindScreen wraps it in a BasketScreenHolder. It attaches seven injected
 * child components to that holder, three of them without a view of their own. The three category
 * cards forward taps to the injected callbacks.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ActionButton
import app.core.BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.dialog.Alert
import app.dialog.BottomSheet
import app.dialog.DialogVC
import app.extensions.setOnClick
import ellavio.AddProductCard2
import app.ui.binding.AddProductBinding
import app.ui2.CasinoFieldVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal class AddManualScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    val addProductCard: AddProductCard2,
    val alert: Alert,
    val barcode: CasinoFieldVC,
    val bottomSheet: BottomSheet,
    val dialog: DialogVC,
    val loader: LoaderPresenter,
    val validateButton: ActionButton,
    val onTapBakery: () -> Unit,
    val onTapFruits: () -> Unit,
    val onTapVeg: () -> Unit,
) : BasePresenter<AddProductBinding>(), AddManualScreenView {

    /**
     * Only the product card and the barcode field are cleared; the alert, dialogs, loader and
     * button keep their state.
     */
    override fun reset() {
        addProductCard.reset()
        barcode.reset()
    }

    override val layoutId = R.layout.scan_express_add_manual_screen
    override fun getVisibilityListener(): VisibilityListener? = this.visibilityListener

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * view by hand when attach is true; in that case parent must be non-null, because parent!!
     * throws otherwise.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AddProductBinding =
        layoutInflater.inflate(R.layout.scan_express_add_manual_screen, parent, false).let { view ->
            if (attach) parent!!.addView(view)

            AddProductBinding.bind(view).apply {
                // the root is tagged with the screen's own hash code
                root.tag = this@AddManualScreen.hashCode()
            }
        }

    override fun createBinding(layoutInflater: LayoutInflater): AddProductBinding =
        inflateBinding(layoutInflater, null, false)

    override fun inflateInto(layoutInflater: LayoutInflater, parent: ViewGroup?): AddProductBinding =
        inflateBinding(layoutInflater, parent, true)

    /**
     * Unlike inflateBinding, binding an existing view leaves its root tag untouched.
     */
    override fun bindView(view: View): AddProductBinding = AddProductBinding.bind(view)

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AddProductBinding,
    ): BasketScreenHolder =

        BasketScreenHolder(this, activity, fragment, binding).apply {
            // Each child is attached to its own view in the binding and its returned holder is
            // kept in children in this order; alert, bottom sheet and dialog receive Unit because
            // they have no view in this layout.
            children.add(addProductCard.attach(activity, fragment, binding.addProductCard))
            children.add(alert.attach(activity, fragment, Unit))
            children.add(barcode.attach(activity, fragment, binding.barcode))
            children.add(bottomSheet.attach(activity, fragment, Unit))
            children.add(dialog.attach(activity, fragment, Unit))
            children.add(loader.attach(activity, fragment, binding.loader.root))
            children.add(validateButton.attach(activity, fragment, binding.validateButton))

            binding.cardBakery.setOnClick(onTapBakery, true, 500L)
            binding.cardFruits.setOnClick(onTapFruits, true, 500L)
            binding.cardVeg.setOnClick(onTapVeg, true, 500L)

        }

}
