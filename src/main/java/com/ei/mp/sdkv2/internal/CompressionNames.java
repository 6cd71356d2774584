/*
 * Maps small integer codes to compression names, and as a consumer it passes Throwables to
 * RequestRepository.handleError.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Consumer2;

public final class CompressionNames implements Consumer2 {

    public  static String toCompressionName(final int e)
    {
        switch (e) {

        case 1:
            return "UNCOMPRESSED";
        case 2:
            return "COMPRESSED";
        // Any other code, such as 0 or 3, yields the four-letter text "null" rather than a null
        // reference.
        default:
            return "null";
        }
    }

    @Override
    public void accept(Object throwable) {

        RequestRepository.handleError((Throwable)throwable);
    }
}
