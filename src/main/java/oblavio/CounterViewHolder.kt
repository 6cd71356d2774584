/*
 * Holds the views of OblaVioScreen2's counter layout. On construction it sets up the rolling
 * counter with an animation duration of 200, a letter order, a digit order and the quicksand_bold
 * font. It then returns its owning screen from w() and the fixed animated flag from u().
 */
package oblavio

import androidx.fragment.app.Fragment
import app.ui.binding.CounterLayoutBinding
import cs.c_2
import cs.j1_2
import cs.k1_2
import fr.valtavik.fidelite.R

class CounterViewHolder(
    private val screen: oblavio.OblaVioScreen2,
    activity: c_2,
    fragment: Fragment?,
    binding: CounterLayoutBinding
) : j1_2<CounterLayoutBinding>(screen, activity, fragment, binding) {

    private val animated: Boolean = true

    init {
        val counter = binding.counterTv
        counter.animationDuration = 200L
        counter.charStrategy = vh.c_2()
        // Character orders the rolling counter animates through
        counter.addCharOrder("abcdefghijklmnopqrstuvwxyz")
        counter.addCharOrder("0123456789")

        val typeface = c1.f_2.b(R.font.quicksand_bold, d)
        counter.setTypeface(typeface)
    }

    override fun u(): Boolean? = animated

    override fun w(): k1_2<*> = screen
}
