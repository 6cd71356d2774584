package app.onboarding

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out for the onboarding under this name: its coroutine context and session. */
class OnboardingScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
