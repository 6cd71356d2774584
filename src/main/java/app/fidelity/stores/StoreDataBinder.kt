/*
 * Renders a StoreData snapshot into the store details layout: the title in the action bar and
 * catalog header, the opening wording, the distance, a two-line address and two images.
 */
package app.fidelity.stores

import app.widget.setVisible
import images.loadImage
import wording.TextBinder

class StoreDataBinder(private val delegate: StoreDetailsDelegate) : (StoreDetailsView.StoreData?) -> Unit {
    override fun invoke(storeData: StoreDetailsView.StoreData?) {
        // A null value leaves every view unchanged, so it never clears data already shown.
        storeData?.apply {
            val binding = delegate.binding
            val storeTitle = storeTitle

            binding.actionBar.tvTitle.text = storeTitle
            TextBinder.bind(binding.storeIsOpenWording, isOpenWording)
            val storeDistanceLabel =  distance

            // A blank distance hides the label, but its text is still set.
            binding.storeDistance.setVisible(!storeDistanceLabel.isBlank())
            binding.storeDistance.text = storeDistanceLabel

            binding.storeAddress.text = "${street}\n${postCodeCity}"

            binding.catalogStoreTitle.text = storeTitle

            binding.storePicture.loadImage(storeImage)
            binding.catalogImage.loadImage(catalogCover)

        }
    }

}
