package fr.valtavik.fidelite.states

import app.cache.cacheStore
import cybetia.RootState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal lateinit var rootState: RootState

/** The session state restored at start, for the callers outside this package (its JVM name leaves getRootState to the property). */
@JvmName("restoredRootState")
fun getRootState(): RootState = rootState


// Falls back to an empty root state when nothing has been persisted yet.
internal suspend fun restoreState(): RootState {
    // Key must match the one saveState writes.
    cacheStore().getData(RootStateInfos.serializer(), "ROOTSTATE", null)?.also { return RootState(it) }
    return RootState(RootStateInfos(null))
}

internal fun saveState() {
    // Returns before the write finishes; rootState is read inside the coroutine, so later changes
    // may be saved.
    CoroutineScope(Dispatchers.Default).launch {
        cacheStore().putData(
            RootStateInfos.serializer(),
            "ROOTSTATE",
            RootStateInfos(rootState.connected?.buildConnectedStateInfos()),
            null
        )
    }
}
