package app.subscription3

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The pay-with-savings popin's model scope, as the model injector builds it; no caller reads a member of it yet. */
class SavingsPaymentModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope
