/*
 * Static helpers for scheduler setup and error routing. callRequireNonNull runs a callable,
 * rejects a null scheduler and sends any throwable through Exceptions.wrapOrThrow. onError keeps
 * some exception types as they are, wraps the rest in UndeliverableException, then prints the
 * result and hands it to the current thread's uncaught exception handler. checkRunnable rejects a
 * null runnable.
 */
package scheduler;

import app.rx.Scheduler;

import errors.Exceptions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

import functions.Checks;

public final class Schedulers {
   public static Scheduler callRequireNonNull(Callable<Scheduler> callable) {
      try {
         Object result = callable.call();
         // The null check sits inside the try, so its failure also goes through wrapOrThrow.
         Checks.requireNonNull(result, "Scheduler Callable result can't be null");
         return (Scheduler) result;
      } catch (Throwable error) {
         throw Exceptions.wrapOrThrow(error);
      }
   }

   public static void onError(Throwable error) {
      boolean known = false;
      Throwable reported = error;
      // A null error is replaced by a NullPointerException explaining that nulls are not allowed.
      if (error == null) {
         reported = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      } else {
         // These six types are reported unchanged; an IllegalStateException passes through as is.
         if (error instanceof OnErrorNotImplementedException) {
            known = true;
         } else if (error instanceof MissingBackpressureException) {
            known = true;
         } else if (error instanceof IllegalStateException) {
            known = true;
         } else if (error instanceof NullPointerException) {
            known = true;
         } else if (error instanceof IllegalArgumentException) {
            known = true;
         } else if (error instanceof CompositeException) {
            known = true;
         }

         if (!known) {
            // Any other type is wrapped, so an IOException is reported as an
            // UndeliverableException around it.
            reported = new UndeliverableException(error);
         }
      }

      reported.printStackTrace();
      Thread thread = Thread.currentThread();
      // With no handler set on the thread, Java returns its thread group, so a handler is always
      // found.
      thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
   }

   public static void checkRunnable(Runnable runnable) {
      if (runnable == null) {
         throw new NullPointerException("run is null");
      }
   }
}
