package subscription2;

import app.cache.ResourceFlow;

import base.Unit;

import coroutines.Continuation;

public interface DataSource {
    /**
     * Takes a Continuation and returns Object, in suspend-function style.
     */
    Object loadData(Continuation<? super Unit> continuation);

    ResourceFlow flow();
}
