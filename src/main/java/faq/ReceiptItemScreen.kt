/*
 * View proxy for a checkable receipt row. bindViews wraps the binding in a ReceiptItemHolder,
 * attaches the nested receipt item presenter to its slot, and routes checkbox changes to onSelect
 * through SelectChangeListener. Inflation goes through inflateBinding, which tags the root with
 * this proxy's hash code; unbind releases only the receipt item.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.ui.binding.CheckBoxItemBinding2 as FaqContactTdcMultipleItemBinding
import receipt.ReceiptItemPresenter

class ReceiptItemScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val receiptItem: ReceiptItemPresenter,
    private val onSelect: (Boolean) -> Unit,
) : BasePresenter<FaqContactTdcMultipleItemBinding>(), PaymentOptionBinding {

    override fun getLayoutId(): Int = R.layout.faq_contact_tdc_multiple_item

    override fun bindViews(
        activity: HostActivity,
        fragment: Fragment?,
        binding: FaqContactTdcMultipleItemBinding,
    ): ReceiptItemHolder {
        return ReceiptItemHolder(this, activity, fragment, binding).apply {
            // Setup receiptItem
            children().add(receiptItem.attach(activity, fragment, binding.receiptItem))
            // Setting a checked-change listener replaces any earlier one on this checkbox, so
            // repeated binds do not stack callbacks.
            binding.checkBox.setOnCheckedChangeListener(SelectChangeListener(onSelect))
        }
    }

    /**
     * b is passed as attachToParent: inflateEmpty passes false with no parent, and inflateView
     * passes true so the view is added to group.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater, group: ViewGroup?, b: Boolean,
    ): FaqContactTdcMultipleItemBinding {
        return FaqContactTdcMultipleItemBinding.inflate(layoutInflater, group, b).apply {
            root.tag = this@ReceiptItemScreen.hashCode()
        }
    }

    /**
     * Only receiptItem is a child component; the checkbox listener set in bindViews is not cleared
     * here.
     */
    override fun unbind() {
        receiptItem.unbind()
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener? {
        return visibilityListener
    }

    override fun inflateEmpty(layoutInflater: LayoutInflater): FaqContactTdcMultipleItemBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun bindView(view: View): FaqContactTdcMultipleItemBinding {
        return FaqContactTdcMultipleItemBinding.bind(view)
    }

    override fun inflateView(layoutInflater: LayoutInflater, group: ViewGroup?): FaqContactTdcMultipleItemBinding {
        return inflateBinding(layoutInflater, group, true)
    }
}
