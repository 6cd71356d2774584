/*
 * Exposes the signed-in user's mentoring and profile data sources by taking both directly from the
 * session's user business queries, without building any data itself.
 */
package app.sponsorship

import app.cache.DataSource
import cybetia.ConnectedState
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.sponsorship.Mentoring
import fr.valtavik.fidelite.model.models.user.UserInfos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class MentoringDataSource(coroutineContext: CoroutineContext, connectedState: SessionSource) : MentoringModel, CoroutineScope {
    override val coroutineContext = coroutineContext

    override val mentoringFlow: DataSource<Mentoring>

    override val userInfosFlow: DataSource<UserInfos>

    init {
        // The session must actually be a ConnectedState, otherwise this cast throws
        // ClassCastException while the object is being constructed.
        val queries = (connectedState as ConnectedState).userBusiness
        mentoringFlow = queries.mentoringState
        // This cast is unchecked at runtime, so a wrong element type would only show up when
        // values are read.
        @Suppress("UNCHECKED_CAST")
        userInfosFlow = queries.meStateFlow as DataSource<UserInfos>
    }
}
