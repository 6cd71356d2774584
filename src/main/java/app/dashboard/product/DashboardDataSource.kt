package app.dashboard.product

import fr.valtavik.fidelite.model.models.dashboard.DashBoard

import kotlinx.coroutines.CoroutineScope
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

/**
 * Each month is fetched only when requested. A null result leaves the dashboard unchanged.
 */
class DashboardDataSource(override val coroutineContext: CoroutineContext, val connectedState: SessionSource):DashboardSource, CoroutineScope{
	override suspend fun getCurrentMonth():DashBoard?{return connectedState.requests.currentMonth.fetch(null)}
	override suspend fun getPreviousMonth():DashBoard?{return connectedState.requests.previousMonth.fetch(null)}
	override suspend fun getPreviousPreviousMonth():DashBoard?{return connectedState.requests.previousPreviousMonth.fetch(null)}
}
