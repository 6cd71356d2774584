/*
 * Operator that moves delivery of an observable's events onto a scheduler worker. With a
 * TrampolineScheduler the observer is subscribed directly. Any other scheduler gets an
 * ObserveOnObserver with a new worker. That observer queues items, or uses the upstream itself as
 * its queue when the upstream fuses. Its inherited counter lets only one drain be scheduled at a
 * time, and run drains the queue and delivers terminal events on the worker. This constructor
 * always sets delayError to false, so the drain delivers an error as soon as it sees one and drops
 * any items still queued.
 */
package reactive;

import androidx.biometric.w0;

import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.Scheduler;
import app.rx.disposables.Disposable;
import app.rx.internal.disposables.DisposableHelper;
import app.rx.internal.fuseable.QueueDisposable;
import app.rx.internal.fuseable.QueueFuseable;
import app.rx.internal.fuseable.SimpleQueue;
import app.rx.internal.observers.BasicIntQueueDisposable;
import app.rx.internal.queue.SpscLinkedArrayQueue;
import app.rx.internal.schedulers.TrampolineScheduler;
import app.rx.plugins.RxJavaPlugins;

public final class ObserveOn<T> extends SourceOperator<T, T> {
    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;

    public ObserveOn(ObservableSource source, gm.b_2 scheduler, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Scheduler current = scheduler;
        // With a TrampolineScheduler no wrapper is added, so events arrive on whatever thread the
        // upstream emits them on.
        boolean trampoline = current instanceof TrampolineScheduler;
        ObservableSource<T> source = upstream;
        if (trampoline) {
            source.subscribe(observer);
        } else {
            // Each subscription gets its own worker, which the observer disposes when it
            // terminates or is disposed.
            Scheduler.Worker worker = current.createWorker();
            source.subscribe(new ObserveOnObserver<>(observer, worker, delayError, bufferSize));
        }
    }

    public static final class ObserveOnObserver<T> extends BasicIntQueueDisposable<T> implements Observer<T>, Runnable {
        public SimpleQueue<T> queue;
        public Disposable upstream;
        public Throwable error;
        public volatile boolean done;
        public volatile boolean disposed;
        public int sourceMode;
        public boolean outputFused;
        public final Observer<? super T> downstream;
        public final Scheduler.Worker worker;
        public final boolean delayError;
        public final int bufferSize;

        public ObserveOnObserver(Observer<? super T> downstream, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = downstream;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        /**
         * Decides whether draining must stop. If disposed, it clears the queue and stops. Without
         * delayError, a stored error is emitted at once with the queue cleared, and completion
         * waits until the queue is empty. With delayError, both wait for an empty queue. Every
         * terminal path sets disposed and disposes the worker, so no later drain emits again.
         */
        public final boolean checkTerminated(boolean terminated, boolean empty, Observer<? super T> observer) {
            if (disposed) {
                queue.clear();
                return true;
            }
            if (terminated) {
                Throwable failure = error;
                if (delayError) {
                    if (empty) {
                        disposed = true;
                        if (failure != null) {
                            observer.onError(failure);
                        } else {
                            observer.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    if (failure != null) {
                        disposed = true;
                        queue.clear();
                        observer.onError(failure);
                        worker.dispose();
                        return true;
                    }
                    if (empty) {
                        disposed = true;
                        observer.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                if (upstream instanceof QueueDisposable) {
                    QueueFuseable fuseable = (QueueDisposable) upstream;
                    int mode = fuseable.c();
                    // Mode 1: synchronous fusion, mode 2: asynchronous fusion
                    if (mode == 1) {
                        sourceMode = mode;
                        queue = fuseable;
                        // done is set because the fused upstream queue already holds everything.
                        // The drain is scheduled here, not from onNext.
                        done = true;
                        downstream.onSubscribe(this);
                        if (getAndIncrement() == 0) {
                            worker.schedule(this);
                        }
                        return;
                    }
                    if (mode == 2) {
                        // In mode 2 the upstream fills its own queue and calls onNext only as a
                        // signal, so onNext below skips offer.
                        sourceMode = mode;
                        queue = fuseable;
                        downstream.onSubscribe(this);
                        return;
                    }
                }
                // Without fusion, items go into a growable single-producer single-consumer queue,
                // with bufferSize as its capacity hint.
                queue = new SpscLinkedArrayQueue<>(bufferSize);
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                worker.dispose();
                // The queue is cleared here only when no drain is running, which this call
                // confirms by winning the counter. A running drain sees disposed and clears the
                // queue in checkTerminated. With fused output the downstream does the polling, so
                // the queue is left alone.
                if (!outputFused && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // A getAndIncrement result of 0 means no drain is pending, so this call schedules one.
            // Otherwise the running drain sees the raised count and loops again.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void onError(Throwable failure) {
            if (done) {
                RxJavaPlugins.onError(failure);
                return;
            }
            // error is written before the volatile done, so a drain that reads done as true also
            // sees the error.
            error = failure;
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }
            if (sourceMode != 2) {
                queue.offer(value);
            }
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void run() {
            if (outputFused) {
                // Fused output: signal the downstream to poll this queue itself
                int missed = 1;
                do {
                    if (disposed) {
                        return;
                    }
                    boolean terminated = done;
                    Throwable failure = error;
                    // Without delayError, an error ends the fused drain before any further null
                    // signal is sent.
                    if (!delayError && terminated && failure != null) {
                        disposed = true;
                        downstream.onError(error);
                        worker.dispose();
                        return;
                    }
                    // The null onNext is sent even on the terminated pass, before onError or
                    // onComplete.
                    downstream.onNext(null);
                    if (terminated) {
                        disposed = true;
                        Throwable terminal = error;
                        if (terminal != null) {
                            downstream.onError(terminal);
                        } else {
                            downstream.onComplete();
                        }
                        worker.dispose();
                        return;
                    }
                    // Subtracts the signals already handled. A nonzero result means more arrived
                    // in the meantime, so the loop runs again.
                    missed = addAndGet(-missed);
                } while (missed != 0);
                return;
            }
            SimpleQueue<T> q = this.queue;
            Observer<? super T> observer = downstream;
            int missed = 1;
            // The outer loop rechecks termination, and the inner loop polls and emits until the
            // queue is empty. Example: three onNext calls before the drain starts leave the
            // counter at 3 with missed at 1. After the queue empties, addAndGet(-1) gives 2, so
            // the outer loop runs again. The next empty pass subtracts 2, reaches 0 and returns.
            while (!checkTerminated(done, q.isEmpty(), observer)) {
                while (true) {
                    // done is read before poll. So an empty poll together with done seen as true
                    // means the upstream had finished before that poll.
                    boolean terminated = done;
                    Object value;
                    boolean empty;
                    try {
                        value = q.poll();
                        if (value == null) {
                            empty = true;
                        } else {
                            empty = false;
                        }
                    } catch (Throwable failure) {
                        // A poll failure, possible with a fused upstream queue, disposes
                        // everything and ends the stream with that error.
                        w0.a(failure);
                        disposed = true;
                        upstream.dispose();
                        q.clear();
                        observer.onError(failure);
                        worker.dispose();
                        return;
                    }
                    if (checkTerminated(terminated, empty, observer)) {
                        return;
                    }
                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }
                    observer.onNext((T) value);
                }
            }
        }

        @Override
        public final int c() {
            // Switches this observer to fused output and reports mode 2. run then only signals the
            // downstream, which reads through poll, isEmpty and clear below.
            outputFused = true;
            return 2;
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final T poll() throws Throwable {
            return queue.poll();
        }
    }
}
