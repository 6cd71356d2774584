/*
 * A connected list item that offers the dematerialize action. Its click launches a job that awaits
 * dematerialize on the model and then calls the key callback. The model's loading flow drives the
 * loading state of the transactionDemat view. Both uses cast model to DematModel, so any other
 * model throws ClassCastException.
 */
package app.transaction

import app.factory.sessionManager
import app.offers.KoinKeyConnectedItem
import cybetia.SessionSource
import cs.ItemDelegate
import cs.NavigationState
import cs.launchJob
import cs.observeFlow
import transactiondetail.LoadRetentionLambda

class TransactionDematItem(
  val loader: NavigationState,
  connectedState: SessionSource,
  key: LoadRetentionLambda,
) : KoinKeyConnectedItem(connectedState, 3) {
  override fun loaderState(): NavigationState {
    return loader
  }
  override val enableDemat = ClearableLoading(click = {
    // dematerialize first, then notify the caller
    launchJob {
      (model as DematModel).dematerialize()
      key.invoke()
    }
  })
  val dematState = with(sessionManager) {
    transactionDemat(
      enableDemat.button
    )
  }

  init {
    // The loading state starts at false until the flow first emits.
    observeFlow(
      (model as DematModel).showLoading(),
      false,
    ) {
      dematState.setLoading(it)
    }
  }

  override fun component(): ItemDelegate {
    return dematState
  }
}
