package com.ei.mp.sdkv2.internal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import org.reactivestreams.Publisher;

/**
 * Hands the SDK's Kotlin code on to LiveDataReactiveStreams, a Kotlin file facade in the served
 * lifecycle-reactivestreams that Kotlin can't name and Java can.
 */
final class LifecycleBridge {
    private LifecycleBridge() {
    }

    static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return LiveDataReactiveStreams.fromPublisher(publisher);
    }
}
