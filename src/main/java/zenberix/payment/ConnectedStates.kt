// The states that ConnectedStateModel's modes load from the model injector, under the names the base calls.
package zenberix.payment

import app.factory.EndTripRepository
import cybetia.SessionProvider
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** No mode's screen reads a model of its own from the loaded state: it holds the mode's session. */
internal fun EndTripRepository.loadMeState(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.loadMeStateBefore(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.loadBeforeState(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.loadPreviousState(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.loadCurrentState(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.loadState(scope: CoroutineContext, session: SessionSource): Any = session
internal fun EndTripRepository.loadCalbeRixState(scope: CoroutineContext, session: SessionProvider): Any = session
internal fun EndTripRepository.loadRootState(scope: CoroutineContext): Any = scope
