/*
 * Completable that subscribes its source through a scheduler. Subscribing creates a
 * SubscribeOnObserver and hands it to the downstream observer's b. The same object is then passed
 * to the scheduler's b as a Runnable. When run, it subscribes the upstream source to itself and
 * forwards completion and errors straight downstream. The task returned by the scheduler is joined
 * with the observer's resource through c_2.c.
 */
package rx.completable;

import app.rx.j_2;

import java.util.concurrent.atomic.AtomicReference;

import km.c_2;
import km.f_2;

public final class SubscribeOnCompletable extends em.a_2 {

    public final em.a_2 source;

    public final j_2 scheduler;

    public SubscribeOnCompletable(RunnableCompletable source, gm.b_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(em.b_2 observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(source, observer);
        observer.b(parent);

        hm.b_2 scheduledTask = scheduler.b(parent);
        f_2 task = parent.resource;
        c_2.c(task, scheduledTask);
    }

    /**
     * One object serves as the Runnable for the scheduler, the observer of the upstream and the
     * handle given downstream. As an AtomicReference it holds the upstream's handle, which b
     * passes to c_2.d.
     */
    public static final class SubscribeOnObserver extends AtomicReference<hm.b_2>
            implements em.b_2, hm.b_2, Runnable {

        public final em.b_2 downstream;

        public final em.a_2 upstream;

        public final f_2 resource;


        public SubscribeOnObserver(em.a_2 source, em.b_2 downstream) {
            this.downstream = downstream;
            this.upstream = source;
            this.resource = new f_2();
        }

        @Override
        public void dispose() {
            // Dispose passes both this object's own reference and the scheduled-task resource to
            // c_2.a.
            c_2.a(this);
            f_2 d = resource;
            c_2.a(d);
        }

        @Override
        public void b(hm.b_2 d) {
            c_2.d(this, d);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void run() {
            upstream.a(this);
        }


    }
}
