package com.ei.mp.sdkv2.internal

object AidRegistry {

   // Schemes mapped to null have no AID and are rejected like unknown ones
   private val aidByScheme: Map<String, String?> = mapOf(
      "AMEX" to "A000000025",
      "BANCONTACT" to null,
      "CB" to "A000000042",
      "DISCOVER" to "A000000152",
      "JCB" to "A000000065",
      "MASTERCARD" to "A000000004",
      "UPI" to "A000000333",
      "VISA" to "A000000003",
      "PRIVATIVE" to null
   )

   /**
    * Lookup is case-sensitive, so "visa" throws CardException just like an unmapped scheme.
    */
   @JvmStatic
   fun getAid(scheme: String): String {
      return aidByScheme[scheme] ?: throw CardException()
   }
}
