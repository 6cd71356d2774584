package com.ei.mp.sdkv2.internal;

import java.util.Map;

import mapping.Function;

public final class VoidResultMapper implements Function {

    /**
     * Registers a handler for the given key.
     *
     * @param resultCode     The result code the handler is built from.
     * @param handlersMap    The handlers map.
     * @param deviceInfoKey  The key to register under.
     */
    public static void registerHandler(ResultCode resultCode, Map handlersMap, DeviceInfoKey deviceInfoKey) {
        // An existing handler under the same key is replaced.
        handlersMap.put(deviceInfoKey, new SettingsHolder(resultCode));
    }

    /**
     * Ignores the input and always yields Boolean.TRUE.
     */
    @Override
    public Object apply(Object v) {
        return Boolean.TRUE;
    }
}
