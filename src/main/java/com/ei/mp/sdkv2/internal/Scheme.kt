/*
 * Gson-mapped card scheme entry, with the network name under reseau and a validity flag under
 * valide.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class Scheme(
   @field:b_2("reseau") val network: String,
   @field:b_2("valide") val valid: Boolean
) {

   override fun toString(): String = "Schemes(scheme=$network, isValid=$valid)"
}
