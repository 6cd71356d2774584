/*
 * Binder for BlocCbSmallCardsAndOptions, typed to ImageCompareBinding, passing every argument to
 * ViewBinder unchanged.
 */
package app.cardoptions

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.ImageCompareBinding

class BlocCbSmallCardsHolder(proxy: BlocCbSmallCardsAndOptions, activity: HostActivity, fragment: Fragment?, binding: ImageCompareBinding) : ViewBinder<ImageCompareBinding>(proxy, activity, fragment, binding)
