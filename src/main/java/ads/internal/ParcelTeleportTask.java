/*
 * Runnable with two modes fixed by the constructor, and data and source hold different types in
 * each. Mode 0 asks the o30 for a key through K(), looks up the AdHost listener registered under
 * that key and delivers the o30 to it. Mode 1 writes a byte array into a pipe output stream as a
 * length prefix followed by the bytes, then closes the stream. Failures in either mode are logged
 * and never rethrown.
 */
package ads.internal;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.o30;

import io.StreamUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ParcelTeleportTask implements Runnable {
    public final int mode;
    public final Object data;
    public final Object source;

    public ParcelTeleportTask(AdHost adHost, o30 adParcel) {
        this.mode = 0;
        this.data = adHost;
        this.source = adParcel;
    }

    public ParcelTeleportTask(ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream, byte[] bytes) {
        this.mode = 1;
        this.source = autoCloseOutputStream;
        this.data = bytes;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    String key = ((o30) this.source).K();
                    ((AdHost) this.data).listeners.namedListeners.getOrDefault(key, null).deliver((o30) this.source);
                } catch (RemoteException e) {
                    // A RemoteException from K() or from the delivery ends mode 0 here, so the
                    // listener may not have received the object.
                    h7_2.h("#007 Could not call remote method.", e);
                }
                return;
            default:
                DataOutputStream dataOutputStream = null;
                // Writes the length-prefixed payload into the pipe
                try {
                    dataOutputStream = new DataOutputStream((OutputStream) this.source);
                    // writeInt emits four big-endian bytes, so a 300-byte payload goes out as 00
                    // 00 01 2C followed by the 300 bytes, letting the reader know how much to
                    // read.
                    dataOutputStream.writeInt(((byte[]) this.data).length);
                    dataOutputStream.write((byte[]) this.data);
                } catch (IOException e) {
                    h7_2.e("Error transporting the ad response", e);
                    // The same failure is logged and also sent to the runtime's exception reporter
                    // under a fixed tag.
                    AdRuntime.exceptionReporter().report("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // Closing the DataOutputStream also closes the wrapped stream. The null branch
                    // covers the case where the wrapper was never built, so the pipe is closed on
                    // every path.
                    if (dataOutputStream == null) {
                        StreamUtils.closeQuietly((OutputStream) this.source);
                    } else {
                        StreamUtils.closeQuietly(dataOutputStream);
                    }
                }
                return;
        }
    }
}
