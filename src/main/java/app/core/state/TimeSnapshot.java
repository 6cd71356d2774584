/*
 * Captures a wall-clock time in microseconds together with a monotonic nanoTime. Elapsed time is
 * measured from the monotonic value only. The class travels between components as a Parcelable.
 */
package app.core.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class TimeSnapshot implements Parcelable {

  public long epochMicros;
  public long nanoTime;

  // Boilerplate code to implement Parcelable.
  public static final Creator<TimeSnapshot> CREATOR =
      new Creator<TimeSnapshot>() {
        @Override
        public TimeSnapshot createFromParcel(Parcel in) {
          return new TimeSnapshot(in);
        }

        @Override
        public TimeSnapshot[] newArray(int size) {
          return new TimeSnapshot[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes epochMicros and then nanoTime. The Parcel constructor reads them back in this same
    // order, so the two must change together.
    dest.writeLong(epochMicros);
    dest.writeLong(nanoTime);
  }

  public TimeSnapshot() {
    this.epochMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    this.nanoTime = System.nanoTime();
  }

  public TimeSnapshot(long epochMicros) {
    this.epochMicros = epochMicros;
    // Here nanoTime is the epoch value scaled up, so 1,500 µs becomes 1,500,000 ns.
    this.nanoTime = TimeUnit.MICROSECONDS.toNanos(epochMicros);
  }

  public TimeSnapshot(Parcel in) {
    this.epochMicros = in.readLong();
    this.nanoTime = in.readLong();
  }

  public void reset() {
    this.epochMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    this.nanoTime = System.nanoTime();
  }

  public long elapsedMicros() {
    return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanoTime);
  }

  public long elapsedMicrosSince(TimeSnapshot other) {
    // The result is positive when other was taken later. TimeUnit drops the remainder, so 2,500 ns
    // gives 2 µs.
    return TimeUnit.NANOSECONDS.toMicros(other.nanoTime - nanoTime);
  }

  public long getEpochMicros() {
    return this.epochMicros;
  }
}
