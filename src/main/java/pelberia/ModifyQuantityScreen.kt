package pelberia

import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.DialogVC
import app.ui.binding.QuantityListBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonVC
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.SKListViewProxy
import tech.skot.core.components.SKLoaderViewProxy
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener

/**
 * The view of the quantity picker (ModifyQuantityPresenter): its close button, the rows of
 * quantities and their loader, and the dialog it can show.
 */
class ModifyQuantityScreen(
    override val visibilityListener: SKVisiblityListener,
    private val closeButton: SKButtonVC,
    private val dialog: DialogVC,
    private val quantityList: SKListViewProxy,
    private val quantityLoader: SKLoaderViewProxy,
) : SKScreenViewProxy<QuantityListBinding>() {

    override val layoutId: Int = R.layout.modify_quantity_screen

    override val activityClass = BaseActivity::class.java

    override fun bindView(view: View): QuantityListBinding = QuantityListBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: QuantityListBinding) =
        SKScreenView(this, activity, fragment, binding).apply {
            binders.add((closeButton as SKComponentViewProxy<*>).bindTo(activity, fragment, binding.closeButton))
            binders.add(dialog.bindTo(activity, fragment, Unit))
            binders.add(quantityList.bindTo(activity, fragment, binding.quantityList))
            binders.add(quantityLoader.bindTo(activity, fragment, binding.quantityLoader.root))
        }
}
