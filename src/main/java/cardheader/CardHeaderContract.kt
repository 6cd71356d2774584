package cardheader

import components.ItemDelegate
import gestures.ShortTapLongPress
import images.ImageRef

interface CardHeaderContract : ItemDelegate {

    /**
     * count is shown as text; a null icon falls back to a default card image.
     */
    data class FidCardState(val count: Int, val icon: ImageRef?, val onShortTapLongPress: ShortTapLongPress)

    var fidCardState: FidCardState?

    var hidden: Boolean?

}
