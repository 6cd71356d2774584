package app.thread;

import bn.v_2;

import functions.a_2;

/**
 * run invokes the action once, and an exception from it ends this thread.
 */
public final class ActionThread extends Thread {
    public final a_2<v_2> action;

    public ActionThread(a_2<v_2> zeroArgFunction) {
        this.action = zeroArgFunction;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
