package app.sponsorship

import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

// What the model injector hands out for the sponsorship screens under these names: its coroutine
// context and session (R9: no screen reads more of them).

class SponsorshipScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)

class SponsorshipCodeScreenModel(val coroutineContext: CoroutineContext, val session: SessionSource)
