/*
 * View holder for a checkable receipt row: ReceiptItemScreen.bindViews creates it, and it keeps
 * that screen as its typed proxy and returns it as owner.
 */
package faq

import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import app.ui.binding.CheckBoxItemBinding2 as FaqContactTdcMultipleItemBinding

class ReceiptItemHolder(
    override val proxy: ReceiptItemScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FaqContactTdcMultipleItemBinding,
) : BasePriceViewModel<FaqContactTdcMultipleItemBinding>(proxy, activity, fragment, binding) {
    override fun owner(): BasePresenter<*> {
        return proxy
    }
}
