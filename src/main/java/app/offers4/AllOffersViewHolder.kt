/*
 * Ties scroll behaviour to the all-offers layout. As the list scrolls, the header background and
 * the offers header move up by the scrolled distance, and the card toolbar's alpha follows the
 * scrolled share of the header height. When scrolling stops at the top, both are reset.
 */
package app.offers4

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cs.c_2
import cs.j1_2
import cs.k1_2
import app.ui.binding.OffersBinding as AllOffersScreenBinding
import kotlin.math.min

class AllOffersViewHolder(
    override val proxy: AllOffersScreen,
    activity: c_2,
    fragment: Fragment?,
    binding: AllOffersScreenBinding
) : j1_2<AllOffersScreenBinding>(proxy, activity, fragment, binding) {

    /**
     * Read once, at the first scroll, after layout. Later height changes are not picked up.
     */
    private val headerHeight: Int by lazy { binding.headerBackground.height }

    override fun w(): k1_2<*> = proxy

    init {
        // The header follows the list while scrolling and the toolbar fades in
        binding.offersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val offset = (-binding.offersList.computeVerticalScrollOffset()).toFloat()
                binding.headerBackground.translationY = offset
                binding.offersHeader.root.translationY = offset

                // With headerHeight 200 and 50 px scrolled, min(1, 0.25) * 4 = 1, so the toolbar
                // is fully opaque after a quarter of the header height.
                val progress = min(1f, -offset / headerHeight) * 4

                binding.cardToolbar.alpha = progress
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Resets only when the list is back at offset 0. The alpha then works out to
                // min(1, 0 / height) = 0.
                if (binding.offersList.computeVerticalScrollOffset() == 0) {
                    binding.headerBackground.translationY = 0f
                    binding.offersHeader.root.translationY = 0f

                    val progress = 0f

                    val alpha = min(1f, progress / headerHeight.toFloat())

                    binding.cardToolbar.alpha = alpha
                }
            }
        })
    }
}
