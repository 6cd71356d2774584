package com.ei.mp.sdkv2.internal

class PaymentClient2(private val api: TokenRequestApi) {

   /**
    * Chains the token request with the consume and onError hooks, whose bodies are empty.
    */
   fun request(creds: Credentials): em.k_2<ServerResponse> {
      val single: em.k_2<ServerResponse> = api.requestToken(creds)
      val withSuccess = rm.e_2<ServerResponse>(single, jm.f_2<ServerResponse> { consume(it) })
      return rm.c_2<ServerResponse>(withSuccess, jm.f_2<Throwable> { onError(it) })
   }

   companion object {

      private fun onError(e: Throwable) {
      }

      private fun consume(response: ServerResponse) {
      }
   }

}
