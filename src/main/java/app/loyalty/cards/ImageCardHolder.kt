/*
 * Binds an ImageCardItem to its ImagePairBinding2 through the ViewBinder base, with no behaviour
 * of its own.
 */
package app.loyalty.cards

import androidx.fragment.app.Fragment
import app.ui.binding.ImagePairBinding2
import core.HostActivity
import core.ViewBinder

internal class ImageCardHolder(
    proxy: ImageCardItem, activity: HostActivity, op: Fragment?, binding: ImagePairBinding2
) : ViewBinder<ImagePairBinding2>(proxy, activity, op, binding)
