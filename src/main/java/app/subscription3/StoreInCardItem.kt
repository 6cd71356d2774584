package app.subscription3

import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding3
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.live.MutableSKLiveData

/** The view contract of the in-store subscription barcode card ([StoreInCardItem]). */
interface StoreInCardSpec : SKComponentVC {
    var text: String?
}

/** The barcode card of the in-store subscription screen: the code, as a barcode and as text. */
class StoreInCardItem(text: String?) : SKComponentViewProxy<BarCodeBinding3>(), StoreInCardSpec {

    private val textData = MutableSKLiveData(text)
    override var text: String? by textData

    override fun bindingOf(view: android.view.View): BarCodeBinding3 = BarCodeBinding3.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: BarCodeBinding3) =
        BarCodePopin(this, activity, fragment, binding).apply {
            observe(textData) { it?.let(BarCodeTextSetter(this)) }
        }
}
