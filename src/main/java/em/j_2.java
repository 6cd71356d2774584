/*
 * Scheduler base. Each call to c takes a worker from the abstract a, wraps the Runnable in an a_2
 * bound to that worker, schedules it there with the given delay and returns the a_2 as the handle.
 * The a_2 records the thread running it, so a dispose made on that same thread takes a different
 * path from one made elsewhere.
 */
package em;

import java.util.concurrent.TimeUnit;

public abstract class j_2 {

    static {
        // Reads the drift-tolerance property, defaulting to 15, and converts it from minutes to
        // nanoseconds.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public hm.b_2 b(Runnable run) {
        return c(run, 0L, TimeUnit.NANOSECONDS);
    }

    public hm.b_2 c(Runnable run, long delay, TimeUnit unit) {
        // a() is called once per scheduled task; the worker it returns is the one the resulting
        // a_2 disposes.
        final b_2 w = a();

        xm.a_2.c(run);

        final a_2 sr = new a_2(run, w);

        w.a(sr, delay, unit);

        return sr;
    }

    public abstract b_2 a();

    public static abstract class b_2 implements hm.b_2 {

        public abstract hm.b_2 a(Runnable run, long delay, TimeUnit unit);

        /**
         * The handle returned by a is not kept here, so the caller gets nothing back to stop the
         * task with.
         */
        public void b(Runnable run) {
            this.a(run, 0L, TimeUnit.NANOSECONDS);
        }
    }

    // Tracks the thread running the task so that disposing from within the task shuts its executor down
    public static final class a_2 implements hm.b_2, Runnable {
        public final Runnable a;
        public final b_2 b;

        public Thread c;

        public a_2(Runnable action, b_2 worker) {
            this.a = action;
            this.b = worker;
        }

        @Override
        public void run() {
            // c must be set before the action runs, so that a dispose() issued from inside the
            // action recognizes its own thread.
            c = Thread.currentThread();
            try {
                a.run();
            } finally {
                // dispose runs before c is cleared, so this end-of-run dispose still matches the
                // current thread and, on a tm.d_2 worker, takes the shutdown path. Swapping the
                // two lines would send it to b.dispose() instead.
                dispose();
                c = null;
            }
        }

        @Override
        public void dispose() {
            // On the running thread with a tm.d_2 worker, the worker's b flag skips shutdown of
            // its a field if already set. Any other call, such as one from another thread, goes to
            // the worker's dispose.
            if (c == Thread.currentThread() && b instanceof tm.d_2) {
                tm.d_2 executorWorker = (tm.d_2) b;
                if (!executorWorker.b) {
                    executorWorker.b = true;
                    executorWorker.a.shutdown();
                }
            } else {
                b.dispose();
            }
        }

    }
}
