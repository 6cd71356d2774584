/*
 * IOException whose message names the given error code, which also stays readable in a public
 * field.
 */
package com.ei.blueconsumersdk.internal.q;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final n6.a_2 errorCode;

    public StreamResetException(n6.a_2 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
