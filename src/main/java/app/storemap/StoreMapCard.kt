/*
 * Drives a store card on the map from a set of holders. The StoreMapCardView setters write those
 * holders, and bind observes them and copies each new value onto the card's views. bind also wires
 * the child alert, loader and favorite button, and sizes the button row from showMoreInfo. release
 * frees those three children.
 */
package app.storemap

import app.dialog.Alert
import app.core.IconUtils
import app.core.StyleUtils
import app.ui.binding.StoreCardBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import buttons.ActionButton
import extensions.ViewUtils
import fr.valtavik.fidelite.R
import gs.e_2
import gs.k_2
import proxy.BaseDelegate
import proxy.HostActivity
import proxy.LoaderPresenter
import proxy.ViewBinder
import tech.skot.core.view.Icon
import design.DrawableRef
import tech.skot.view.live.a_2

class StoreMapCard (
        private val alert: Alert,

        private val cardLoader: LoaderPresenter,
        private val makeFavorite: ActionButton,
        private val showMoreInfo: Boolean,
        private val onTapMoreInfo: () -> Unit,
        stores: List<k_2> ,
        iconInitial : Icon ,
        openIconInitial : Icon

)
    :BaseDelegate<StoreCardBinding>() , StoreMapCardView {

    /**
     * Inflating with attachToRoot false returns the card's own root rather than the parent. The
     * view is then added to the parent by hand, so the binding wraps that root.
     */
    override fun createBinding(inflater : LayoutInflater, parent : ViewGroup) =
            StoreCardBinding.bind(inflater.inflate(R.layout.store_map_card, parent, false).apply { parent.addView(this) }).apply {
                // Tags the root with this card's hashCode, so every view this card inflates
                // carries the same tag.
                root.tag = this@StoreMapCard.hashCode()
            }

    /** The map screen binds the card under this name (StoreMapScreen): its view is the one [bind] builds. */
    override fun bindToView(activity: HostActivity, fragment: Fragment?, binding: StoreCardBinding) = bind(activity, fragment!!, binding)

    /**
     * bindToView calls this with fragment!!, so a null fragment throws before this method is
     * reached.
     */
    override fun bind (activity : HostActivity, fragment : Fragment, binding : StoreCardBinding) : ViewBinder<StoreCardBinding> =
         StoreMapCardViewImpl(this, activity, fragment, binding).apply {
            // Each child's bind result is kept in binders. The alert needs no view and gets Unit,
            // while the loader and favorite button bind to their own sub-views.
            binders.add(alert.bindTo(activity, fragment, Unit))
            binders.add(cardLoader.bindTo(activity, fragment, binding.cardLoader.root))
            binders.add(makeFavorite.bindTo(activity, fragment, binding.makeFavorite))
            (binding.buttons.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The width is the scaled value of 230 when more info is shown, and 0 (match
                // constraints) otherwise.
                if(showMoreInfo) {
                    width = StyleUtils.toPixelSize(e_2(230), context)
                }else{
                    width = 0
                }
            }
            // The more-info button is visible only when showMoreInfo is false, and a click on it
            // runs onTapMoreInfo.
            ViewUtils.setVisible(binding.btnmoreInfo, !showMoreInfo)
            ViewUtils.setOnClickListener(binding.btnmoreInfo, onTapMoreInfo, true, 500L)


            // Each observer rewrites its part of the view when the matching holder changes. The
            // three binder classes receive the view impl as this.
            observe(descriptionData , DescriptionBinder(this))
             observe(displayIsFavoriteLabelData , FavoriteButtonBinder(this))
             observe(iconData , StoreImageBinder(this))

             // The holder starts at false, and setVisible is what changes the root's visibility
             // afterwards.
             observe(isVisibleData) { ViewUtils.setVisible(binding.root, it) }
             observe(nameData) { binding.name.text =it }

             observe(openIconData) { IconUtils.setIcon(binding.storeInfoCardOpenImageView, it) }
        }



    /**
     * Wraps a view that already exists, with no inflation or parent change, unlike createBinding.
     */
    override fun toBinding (view : View) : StoreCardBinding = StoreCardBinding.bind(view)

    override val layoutId: Int = R.layout.store_map_card


    /**
     * Initial values come from the constructor: stores for the description, and iconInitial and
     * openIconInitial for the two images. Favorite and visibility start false and the name starts
     * empty. setStores casts without checking element types, so a list holding items that are not
     * k_2 fails only when it is read.
     */
    private val descriptionData = a_2(stores)
    private val displayIsFavoriteLabelData = a_2(false)
    private val iconData = a_2(iconInitial)
    private val isVisibleData = a_2(false)
    private val nameData = a_2("")
    private val openIconData = a_2(openIconInitial)

    /**
     * These setters write the holders, so each change reaches the view observed in bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setStores(arrayList: ArrayList<*>) { descriptionData.value = arrayList as List<k_2> }
    override fun setFavorite(z: Boolean) { displayIsFavoriteLabelData.value = z }
    override fun showBanner(drawableRef: DrawableRef) { iconData.value = drawableRef }
    override fun setVisible(z: Boolean) { isVisibleData.value = z }
    override fun showTitle(str: String) { nameData.value = str }
    override fun showDetails(drawableRef: DrawableRef) { openIconData.value = drawableRef }



    /**
     * Releases only the three children that were passed in. The holders and the callback are not
     * released here.
     */
    override fun release() {
        alert.release()
        cardLoader.release()
        makeFavorite.release()
    }
}

