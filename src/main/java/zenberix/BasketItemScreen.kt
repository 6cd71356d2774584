/*
 * Presents one basket product row from the zenberix_basket_item layout, which is either inflated
 * fresh or wrapped around an existing view by bindingOf. bind then attaches the child component
 * binders to their matching views. Prices, title and stock text are written once at bind time.
 * Expansion, quantity and the added state stay live, so later calls to setExpanded or writes to
 * quantity or showAddedGroup reach the views through their observers. A ProductItemBinding4 must
 * exist before bind is called.
 */
package zenberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import components.ActionButton
import core.BaseDelegate
import core.HostActivity
import core.ListSpec
import core.LoaderPresenter
import app.ui.binding.ProductItemBinding4
import tech.skot.core.components.presented.SKBottomSheetViewProxy as BottomSheetBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import tech.skot.core.view.SKSpan as DateValue
import text.TextBinder
import app.widget.ViewUtils

class BasketItemScreen(
    private val addBtn: ActionButton,
    private val addedBtn: ActionButton,
    private val bottomSheet: BottomSheetBinder,
    private val details: ListSpec,
    private val loader: LoaderPresenter,
    private val seeDetailBtn: ActionButton,
    private val oldPrice: ArrayList<DateValue>,
    private val price: ArrayList<DateValue>,
    private val initialQuantity: Int,
    private val title: String,
) : BaseDelegate(), HomeState {


    /**
     * Backs isExpanded and setExpanded, and bind observes it through DetailsVisibilityBinder.
     */
    private val isExpandedLive = a_2(false)
    override fun isExpanded() = isExpandedLive.value
    override fun setExpanded(value: Boolean) {
        isExpandedLive.value = value
    }

    private val quantityLive = a_2(0)
    /**
     * Delegates to quantityLive, so assigning quantity after bind reaches ItemCountBinder, while
     * the stock text shown at bind comes from initialQuantity instead.
     */
    var quantity by quantityLive

    val showAddedGroupLive = a_2(false)
    var showAddedGroup by showAddedGroupLive

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): SeeDetailComponent {

        // Any binding that is not a ProductItemBinding4 fails here with a ClassCastException.
        val productBinding = binding as ProductItemBinding4
        return SeeDetailComponent(this, activity, fragment, productBinding).apply {
            binders.add(addBtn.createBinder(activity, fragment, productBinding.addBtn))
            binders.add(addedBtn.createBinder(activity, fragment, productBinding.addedBtn))
            // The bottom sheet has no view in this layout, so it receives Unit instead of a child
            // binding.
            binders.add(bottomSheet.createBinder(activity, fragment, Unit))
            binders.add(details.createBinder(activity, fragment, productBinding.details))
            binders.add(loader.createBinder(activity, fragment, productBinding.loader.root))
            binders.add(seeDetailBtn.createBinder(activity, fragment, productBinding.seeDetailBtn))

            TextBinder.bind(productBinding.oldPriceTxt, oldPrice)
            TextBinder.bind(productBinding.priceTxt, price)
            productBinding.stockTxt.text = initialQuantity.toString()
            productBinding.titleTxt.text = title
            observe(isExpandedLive, DetailsVisibilityBinder(this))
            observe(quantityLive, ItemCountBinder(this))

            // Keeps exactly one of the add button and the added group visible: true hides the add
            // button and shows the group, and false does the reverse.
            observe(showAddedGroupLive) {
                productBinding.apply {

                    if (it) {
                        ViewUtils.setVisible(addBtn, false)
                        ViewUtils.setVisible(addedBtnGroup, true)
                    } else {
                        ViewUtils.setVisible(addBtn,true)
                        ViewUtils.setVisible(addedBtnGroup,false)
                    }
                }
            }
        }


    }

    override fun inflate(layoutInflater: LayoutInflater, container: ViewGroup): Any {
        // Inflated without attaching so that the next line adds the view to the container
        // explicitly.
        val view = layoutInflater.inflate(R.layout.zenberix_basket_item, container, false)
        container.addView(view)
        return ProductItemBinding4.bind(view).apply {
            // The root is tagged with the delegate's hash, not the binding's
            root.tag = this@BasketItemScreen.hashCode()
        }
    }

    override fun getUpdates(): ActionButton {
        return seeDetailBtn
    }

    /**
     * Wraps a view already inflated from the same layout without inflating it again or setting its
     * tag.
     */
    override fun bindingOf(view: View): Any {
        return ProductItemBinding4.bind(view)
    }

    override fun getLayoutRes():Int?{
        return R.layout.zenberix_basket_item

    }
}
