/*
 * An IOException subtype with no message or fields of its own.
 */
package com.ei.blueconsumersdk.internal.q;

import java.io.IOException;

public final class ConnectionIOException extends IOException {
}
