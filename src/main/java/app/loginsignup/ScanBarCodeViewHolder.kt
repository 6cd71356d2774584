/*
 * A view holder for the barcode screen's ScannerBinding2 binding; it keeps its
 * ScanBarCodePresenter and returns it from w().
 */
package app.loginsignup

import androidx.fragment.app.Fragment
import app.ui.binding.ScannerBinding2 as ScanBarCodeScreenBinding

class ScanBarCodeViewHolder(val scanProxy: ScanBarCodePresenter, activity: cs.c_2, fragment: Fragment?, binding: ScanBarCodeScreenBinding) :
    cs.j1_2<ScanBarCodeScreenBinding>(scanProxy, activity, fragment, binding) {
    override fun w(): cs.k1_2<*> = scanProxy
}
