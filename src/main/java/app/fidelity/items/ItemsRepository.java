/*
 * Two suspending calls in Java form: each takes a Continuation and returns Object.
 */
package app.fidelity.items;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ItemsRepository {
    Object loadItems(Continuation<? super Unit> continuation);

    Object hasItems(Continuation<? super Boolean> continuation);
}
