package onboarding

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out under createOnboardingScope: its coroutine context and session, as it passes them. */
class OnboardingScope(val coroutineContext: CoroutineContext, val connectedState: ConnectedState)
