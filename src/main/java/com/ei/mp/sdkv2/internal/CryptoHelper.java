package com.ei.mp.sdkv2.internal;

import javax.crypto.SecretKey;

public final class CryptoHelper {
    static {
        // Touches the factory so that Validator is initialized together with this class.
        Validator.Factory factory = Validator.FACTORY;
    }

    /**
     * Delegates to Validator.Factory.create. The static block above makes sure Validator is
     * initialized before this runs.
     */
    public static Validator decrypt(okhttp3.ResponseBody input, SecretKey transmissionKey) {
        return Validator.Factory.create(input, transmissionKey);
    }
}
