/*
 * Reports each accepted value as an error and offers static helpers to format text and to finish a
 * timed session step.
 */
package com.ei.mp.sdkv2.internal

import callbacks.Callbacks
import app.functional.Consumer2
import session.Session
import app.core.state.TimeSnapshot

class ResponseHandler : Consumer2 {

    override fun accept(error: Any?) {
        // A value that is not a Throwable throws ClassCastException before anything is reported.
        reportError(error as Throwable)
    }

    companion object {

        /**
         * Only the first count args are used; a larger count pads with nulls.
         */
        @JvmStatic
        fun format(args: Array<Any?>, count: Int, format: String, expression: String): String =
            String.format(format, *args.copyOf(count))

        /**
         * Hands the elapsed time of [result] to [session], then completes [callback].
         */
        @JvmStatic
        fun handleResult(result: TimeSnapshot, session: Session, callback: Session) {
            // The elapsed time is recorded before completion, so the session holds it when
            // callback completes.
            session.update(result.elapsedMicros())
            Callbacks.complete(callback)
        }
    }
}
