/*
 * Shows a banner with a product count badge, an embedded loader and a tap callback, and a flag
 * shows or hides it. nbProducts and visible are delegated to a_2 holders, and createItem registers
 * observers that copy their values into the badge text and the root's visibility. The loader gets
 * its own binder on the loader sub-view, kept in the holder's pages, and onClear passes clear on
 * to the loader.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BadgeItemBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import core.LoaderPresenter
import core.ViewBinder
import extensions.isVisible
import extensions.setClickListener
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class ProductBannerDelegate(private val loader: LoaderPresenter, private val onTap: () -> Unit) :
    BaseDelegate<BadgeItemBinding>(), BandeauView {

    /**
     * visible starts false, so the banner stays hidden until something sets it to true.
     */
    private val nbProductsLive = a_2(0)
    private val visibleLive = a_2(false)

    override val layoutRes: Int = R.layout.s_g_o_bandeau

    override var nbProducts: Int by nbProductsLive
    override var visible: Boolean by visibleLive

    override fun onClear() {
        loader.clear()
    }

    override fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): BadgeItemBinding {
        val view = layoutInflater.inflate(layoutRes, container, false)
        container.addView(view)
        val b = BadgeItemBinding.bind(view)
        b.root.setTag(hashCode())
        return b
    }

    override fun createItem(
        activity: HostActivity,
        fragment: Fragment?,
        binding: BadgeItemBinding
    ): ViewBinder<BadgeItemBinding> {
        return BasicItemHolder(
            this,
            activity,
            fragment,
            binding
        ).apply {
            pages.add(
                loader.createBinder(
                    activity,
                    fragment,
                    binding.loader.root
                )
            )
            binding.root.setClickListener(onTap,true,500)
            observe(nbProductsLive) {
                // The badge hides only for negative counts: the initial 0 shows as "0", while -1
                // hides it.
                binding
                    .tvBadgeNumber.isVisible = it>=0
                binding
                    .tvBadgeNumber.text = it.toString()
            }
            observe(visibleLive) {
                binding.root.isVisible = it
            }
        }
    }

    override fun bindView(view: View): BadgeItemBinding = BadgeItemBinding.bind(view)
}
