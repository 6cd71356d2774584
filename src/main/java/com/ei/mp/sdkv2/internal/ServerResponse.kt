/*
 * Simple XML mapping of an xml root element into order fields and an optional wallet. strict =
 * false lets unknown elements pass, and every element is optional, so missing ones stay null.
 * Private setters keep outside code from changing the values after parsing. amount is derived
 * lazily from the raw montantcommande text.
 */
package com.ei.mp.sdkv2.internal

import org.simpleframework.xml.Element as d_2
import org.simpleframework.xml.Root as o_2
import java.math.BigDecimal

@o_2(
   name = "xml",
   strict = false
)
class ServerResponse {

   @field:d_2(name = "montantcommande", required = false)
   private var _orderAmount: String? = null

   @field:d_2(name = "datecommerce", required = false)
   var datecommerce: String? = null
      private set

   @field:d_2(name = "reference", required = false)
   var reference: String? = null
      private set

   @field:d_2(name = "cdr", required = false)
   var returnCode: Int? = null
      private set

   @field:d_2(name = "tpe", required = false)
   var tpe: String? = null
      private set

   @field:d_2(name = "wallet", required = false)
   var wallet: Wallet? = null
      private set

   // The last three characters are cut off before parsing; shorter values give zero
   private val amountLazy = lazy {
      // Example: 12.50EUR has length 8, so characters 0 to 4 remain and give 12.50. The value is
      // fixed at first read, and leftover text that is not a number makes BigDecimal throw
      // NumberFormatException.
      val len = _orderAmount?.length ?: 0
      if (len < 4) BigDecimal.ZERO
      else BigDecimal(
         _orderAmount?.subSequence(0, len - 3).toString()
      )
   }

   val amount: BigDecimal get() = amountLazy.value
}
