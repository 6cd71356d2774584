/*
 * Holder pairing a MostPurchasedItem with its ProductBinding, activity and optional fragment.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import app.ui.binding.ProductBinding
import component.HostActivity
import component.ViewBinder

class MostPurchasedHolder(override val proxy: MostPurchasedItem, activity: HostActivity,fragment: Fragment?, binding : ProductBinding) : ViewBinder<ProductBinding>(proxy, activity,fragment,binding){

}
