/*
 * Simple XML mapping of a wallet element, with an inline list of card elements and four optional
 * flags that default to false. Because every constructor parameter has a default, a no-argument
 * constructor exists, and the deserializer can fill the mutable fields.
 */
package com.ei.mp.sdkv2.internal

import org.simpleframework.xml.Element as d_2
import org.simpleframework.xml.ElementList as f_2
import org.simpleframework.xml.Root as o_2

@o_2(
   name = "wallet",
   strict = false
)
data class Wallet(
   @field:f_2(
      name = "card",
      required = false,
      inline = true
   )
   var card: MutableList<SequestedCard>? = null,
   @field:d_2(
      name = "cvx_required",
      required = false
   )
   var cvxRequired: Boolean = false,
   @field:d_2(
      name = "hpan_given",
      required = false
   )
   var isHpanGiven: Boolean = false,
   @field:d_2(
      name = "room_left",
      required = false
   )
   var roomLeft: Boolean = false,
   @field:d_2(
      name = "wallet_id_given",
      required = false
   )
   var walletIdGiven: Boolean = false
) {

   override fun toString(): String =
      "gh(card=$card, cvxRequired=$cvxRequired, isHpanGiven=$isHpanGiven, roomLeft=$roomLeft, walletIdGiven=$walletIdGiven)"
}
