/*
 * Serves the dashboard's three month boards from the session's user business state. Each getter
 * casts the session source to ConnectedState, so any other kind of source throws
 * ClassCastException. Each then reads the matching month state with get(null), which may give
 * null.
 */
package app.dashboard.product

import fr.valtavik.fidelite.model.models.dashboard.DashBoard

import kotlinx.coroutines.CoroutineScope
import cybetia.ConnectedState
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext

class DashboardDataSource(override val coroutineContext: CoroutineContext, val connectedState: SessionSource):DashboardSource, CoroutineScope{
	override suspend fun getCurrentMonth():DashBoard?{return (connectedState as ConnectedState).userBusiness.currentMonthState.get(null)}
	override suspend fun getPreviousMonth():DashBoard?{return (connectedState as ConnectedState).userBusiness.previousMonthState.get(null)}
	override suspend fun getPreviousPreviousMonth():DashBoard?{return (connectedState as ConnectedState).userBusiness.beforePreviousMonthState.get(null)}
}
