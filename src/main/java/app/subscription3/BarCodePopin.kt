/*
 * Ties the barcode layout binding to its owning item, activity and optional fragment, adding no
 * behavior.
 */
package app.subscription3

import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding3
import core.HostActivity
import core.ViewBinder

class BarCodePopin(proxy: StoreInCardItem, activity: HostActivity, fragment: Fragment?, binding: BarCodeBinding3) :
    ViewBinder<BarCodeBinding3>(proxy, activity, fragment, binding) {

}
