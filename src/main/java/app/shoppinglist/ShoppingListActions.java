/*
 * Four suspending shopping list actions, load, reset, save and sync, each completing with Unit.
 */
package app.shoppinglist;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ShoppingListActions {
    Object load(Continuation<? super Unit> continuation);

    Object reset(Continuation<? super Unit> continuation);

    Object save(Continuation<? super Unit> continuation);

    Object sync(Continuation<? super Unit> continuation);
}
