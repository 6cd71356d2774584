package app.mycards

import cybetia.ConnectedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The cards pages' model scope, as the model injector builds it; no caller reads a member of it yet. */
class CardCoroutineScope(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : CoroutineScope
