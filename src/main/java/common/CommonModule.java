package common;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * The beacon SDK's module that gives its service graph the executor its producers run on: each
 * runs where its inputs complete (the advertising id's own thread, or the caller's).
 */
public final class CommonModule implements dagger.internal.Factory<Executor> {
    public static final CommonModule INSTANCE = new CommonModule();

    @Override
    public Executor get() {
        return MoreExecutors.directExecutor();
    }
}
