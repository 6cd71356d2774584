/*
 * Holds a set of Disposable objects guarded by this object's monitor and disposes them together.
 * The volatile disposed flag is read before and again inside each synchronized block, so calls
 * made after disposal return without taking the lock. dispose takes the set out under the lock,
 * then disposes every entry outside it. After that, remove returns false and add disposes its
 * argument at once. The set is only created on the first successful add.
 */
package app.rx.disposables;

import androidx.biometric.w0;

import containers.DisposableContainer;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import rxutil.ExceptionHelper;
import rxutil.OpenHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Once true it never turns false again; every mutator checks it both before and inside the
     * lock.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add and again after dispose; only read or replaced while holding this
     * object's monitor.
     */
    public OpenHashSet<Disposable> disposables;

    /**
     * Null throws NullPointerException even after disposal; a disposed container or absent entry
     * yields false, and the removed disposable is not disposed.
     */
    @Override
    public final boolean remove(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = this.disposables;
            if (set != null) {
                // Open-addressing lookup: probe linearly until the entry or an empty slot is found
                Object[] keys = set.keys;
                int mask = set.mask;
                // The hash is mixed with its own high bits and masked to a slot; the same steps
                // must match OpenHashSet's insert or lookups miss.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ hash >>> 16) & mask;
                Object current = keys[index];
                if (current != null) {
                    while (!current.equals(disposable)) {
                        // Wraps with the mask: with mask 15 a probe at slot 15 moves to (15+1)&15
                        // = 0; reaching a null slot ends the search with false.
                        index = index + 1 & mask;
                        current = keys[index];
                        if (current == null) {
                            return false;
                        }
                    }
                    set.removeEntry(index, mask, keys);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A successful add returns true; if disposed, the argument is disposed right away and false is
     * returned, so it is never silently kept.
     */
    @Override
    public final boolean add(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Runs outside the lock, so a slow or throwing dispose cannot block other threads.
        disposable.dispose();
        return false;
    }

    /**
     * Disposes only what remove actually took out, so an absent or already-removed entry is left
     * alone.
     */
    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Set under the lock before taking the set, so a concurrent add either lands in the
            // taken set or sees disposed and disposes its own argument.
            this.disposed = true;
            set = this.disposables;
            this.disposables = null;
        }
        // Called after the lock is released, so entries' dispose calls never run while holding
        // this monitor.
        disposeAll(set);
    }

    /**
     * Errors are gathered so one failing dispose does not stop the rest; one error is rethrown
     * through wrapOrThrow, two or more as a CompositeException.
     */
    public static void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Walks the raw key array; empty slots are null and fail instanceof, so only stored
        // entries are disposed.
        for (Object obj : set.keys) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable ex) {
                    w0.a(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
