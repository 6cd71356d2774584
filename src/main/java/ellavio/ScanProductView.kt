/*
 * Android view delegate for a scanned-product row: it inflates and binds the scan_product layout
 * and exposes the row's fields as delegated properties. Each settable field keeps its value in its
 * own a_2 holder, and bindView pairs every holder with an observer on the view binder it creates.
 * Writes to the name, quantity, price, color and status properties therefore go through holders
 * that bindView watches. createView has to run before bindView, because bindView casts its content
 * to the binding that createView returns.
 */
package ellavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ProductItemBinding2
import component.BaseDelegate
import component.HostActivity
import app.core.base.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

class ScanProductView(
    private val onTapArrowQuantity: (Boolean) -> Unit,
    onTapStatusInitial: () -> Unit,
    quantityColorInitial: Color,
    statusIconInitial: Icon
) : BaseDelegate(), CaisseScreenEvent {
    override fun getLayoutId(): Int = R.layout.scan_product

    override fun getBinding(view: View): ProductItemBinding2 {
        return ProductItemBinding2.bind(view)
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ProductItemBinding2 {
        // Inflated with attachToRoot set to false and then added explicitly, so the view returned
        // here is the row's own root rather than the parent group.
        val view = layoutInflater.inflate(R.layout.scan_product, viewGroup, false)
        viewGroup.addView(view)
        val binding =  ProductItemBinding2.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(
        activity: HostActivity,
        fragment: Fragment?,
        content: Any
    ): ViewBinder {
        // Throws ClassCastException if content is anything other than the binding produced by
        // createView.
        val binding: ProductItemBinding2 = content as ProductItemBinding2
        val viewBinder = PromoProductHolder(this, activity, fragment, binding)
        // A tap on the quantity icon goes to ArrowQuantityClickListener, which receives both the
        // tap callback and this view binder.
        viewBinder.binding.ivQuantity.setOnClickListener(ArrowQuantityClickListener(onTapArrowQuantity,viewBinder))
        viewBinder.observe(nameData, TitleUpdater(viewBinder))
        viewBinder.observe(onTapStatusData, StatusIconUpdater(viewBinder))
        viewBinder.observe(promoNewPriceData, PromoPriceUpdater(viewBinder))
        viewBinder.observe(promoOldPriceData, PromoOldPriceSetter(viewBinder))
        viewBinder.observe(quantityData, ProductNameBinder(viewBinder))
        viewBinder.observe(quantityColorData, QuantityTextBinder(viewBinder))
        viewBinder.observe(singlePriceData, SinglePriceBinder(viewBinder))
        viewBinder.observe(statusIconData, StatusIconBinder(viewBinder))
        viewBinder.observe(statusVisibleData, StatusIconVisibilityBinder(viewBinder))
        return viewBinder
    }

    private val nameData = a_2("")
    override var name: String by nameData

    override fun resetState() {
        throw NullPointerException()
    }

    private val onTapStatusData = a_2(onTapStatusInitial)
    override var onTapStatus: () -> Unit by onTapStatusData

    private val promoNewPriceData = a_2<String?>(null)
    override var promoNewPrice: String? by promoNewPriceData
    private val promoOldPriceData = a_2<String?>(null)
    override var promoOldPrice: String? by promoOldPriceData
    private val quantityData = a_2("")
    override var quantity: String by quantityData

    private val quantityColorData =
        a_2(quantityColorInitial)
    override var quantityColor: Color by quantityColorData
    private val singlePriceData = a_2<String?>(null)
    override var singlePrice: String? by singlePriceData
    private val statusIconData =
        a_2(statusIconInitial)
    override var statusIcon: Icon by statusIconData

    /**
     * The status icon starts hidden; ScanStatusHandler shows it only for the ready, scanning and
     * unknown statuses.
     */
    private val statusVisibleData = a_2(false)
    override var statusVisible: Boolean by statusVisibleData
}
