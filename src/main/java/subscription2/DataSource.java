/*
 * Contract for a source that loads data as a Kotlin suspending call and exposes a ResourceFlow.
 */
package subscription2;

import app.cache.ResourceFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DataSource {
    Object loadData(Continuation<? super Unit> continuation);

    ResourceFlow flow();
}
