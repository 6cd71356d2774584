/*
 * Lifecycle contract: register callbacks and listeners, set counters, then pause, resume, restart,
 * reset, flush or stop.
 */
package app.listener;

import he.c_2;

import java.util.Set;

public interface SessionListener<T extends he.b_2> {

    void addCallback(c_2.b_2<T> callback);

    void addListener(c_2.c_3<T> listener);

    void flush();

    void pause();

    void reset();

    void restart();

    void resume();

    void setCounters(Set<? extends he.a_2<T>> set);

    void stop();
}
