/*
 * Stores and reads string data addressed by a type and a key.
 */
package com.ei.mp.sdkv2.internal;

public interface KeyValueStore {
    void put(String type, String key, String data);

    String get(String type, String key);
}
