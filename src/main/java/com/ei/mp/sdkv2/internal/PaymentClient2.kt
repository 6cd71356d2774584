/*
 * Requests a ServerResponse for the given credentials and returns the Single with success and
 * error hooks chained on. The hooks run only once the returned Single is subscribed and emits.
 */
package com.ei.mp.sdkv2.internal

class PaymentClient2(private val api: TokenRequestApi) {

   fun request(creds: Credentials): io.reactivex.Single<ServerResponse> {
      val single: io.reactivex.Single<ServerResponse> = api.requestToken(creds)
      val withSuccess = single.doOnSuccess { consume(it) }
      return withSuccess.doOnError { onError(it) }
   }

   companion object {

      private fun onError(e: Throwable) {
      }

      private fun consume(response: ServerResponse) {
      }
   }

}
