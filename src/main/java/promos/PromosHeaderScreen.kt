package promos

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.LabelBinding
import display.SpannedPart
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.live.MutableSKLiveData

/**
 * The promos list's header: one label with the number of promos and the card's icon, whose parts
 * [MesPromosHeader] hands it ([showCardList]) and [MesPromosLabelBinder] writes on the label.
 */
class PromosHeaderScreen(nbPromosInitial: ArrayList<Any?>) : SKComponentViewProxy<LabelBinding>(), PromosHeaderView {

    private val nbPromos = MutableSKLiveData(nbPromosInitial.filterIsInstance<SpannedPart>())

    override val layoutId: Int = R.layout.mes_promos_header

    override fun bindingOf(view: View): LabelBinding = LabelBinding.bind(view)

    override fun showCardList(list: ArrayList<*>) {
        nbPromos.value = list.filterIsInstance<SpannedPart>()
    }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: LabelBinding) =
        MesPromosLabelHolder(this, activity, fragment, binding).apply {
            observe(nbPromos, MesPromosLabelBinder(this))
        }
}
