package app.dashboard.product

import cybetia.ConnectedState
import kotlin.coroutines.CoroutineContext

/** What the model injector hands out for a dashboard article's product screen: its coroutine context and session. */
class DashboardProductScreenModel(val coroutineContext: CoroutineContext, val connectedState: ConnectedState)
