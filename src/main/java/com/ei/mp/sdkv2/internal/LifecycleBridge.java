package com.ei.mp.sdkv2.internal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.reactivestreams.Publisher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the SDK's Kotlin code on to the lifecycle library's top-level functions, which the build
 * lets Kotlin reach only through their Java names.
 */
final class LifecycleBridge {
    private LifecycleBridge() {
    }

    static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return LiveDataReactiveStreams.fromPublisher(publisher);
    }
}
