/*
 * Binder for the bar-code sheet, whose proxy is typed as BarCodeSheetItem rather than the base
 * presenter type.
 */
package app.fidelity.items

import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding
import components.BasePriceViewModel
import components.HostActivity

class BarCodeSheetVC(override val proxy: BarCodeSheetItem, activity: HostActivity, fragment: Fragment?, binding: BarCodeBinding) : BasePriceViewModel<BarCodeBinding>(proxy, activity, fragment, binding)
