/*
 * Value key pairing a priority with an executor, compared and hashed on both fields so that it can
 * index hash maps.
 */
package app.core.lifecycle;

import java.util.Arrays;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Objects;

public final class ExecutorKey {

  public final int priority;

  public final Executor executor;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof ExecutorKey)) {
      return false;
    }

    ExecutorKey other = (ExecutorKey) obj;
    return priority == other.priority && Objects.equal(executor, other.executor);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {priority, executor});
  }

  public ExecutorKey(int priority) {
    this.priority = priority;
    // The only constructor leaves executor null, so keys built through it are equal exactly when
    // their priorities match.
    this.executor = null;
  }
}
