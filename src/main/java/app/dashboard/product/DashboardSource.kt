package app.dashboard.product

import fr.valtavik.fidelite.model.models.dashboard.DashBoard

/** The spending dashboard's model (DashboardScreen): one month's board, or null when none comes back. */
interface DashboardSource {
    suspend fun getCurrentMonth(): DashBoard?

    suspend fun getPreviousMonth(): DashBoard?

    suspend fun getPreviousPreviousMonth(): DashBoard?
}
