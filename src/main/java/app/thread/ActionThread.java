/*
 * A Thread whose run invokes the given Kotlin function on the new thread once start is called.
 */
package app.thread;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionThread extends Thread {
    public final Function0<Unit> action;

    public ActionThread(Function0<Unit> zeroArgFunction) {
        this.action = zeroArgFunction;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
