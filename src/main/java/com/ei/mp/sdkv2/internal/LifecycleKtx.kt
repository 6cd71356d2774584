package com.ei.mp.sdkv2.internal

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope

// The lifecycle, fragment, activity and core-ktx extensions that the SDK's screens use, handed on
// to the served libraries (whose Kotlin top-level functions the build reaches only from Java).

internal val ViewModel.viewModelScope: CoroutineScope get() = LifecycleBridge.viewModelScope(this)

internal val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope get() = LifecycleBridge.lifecycleScope(this)

internal inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factory: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, { requireActivity().viewModelStore },
    factory ?: { requireActivity().defaultViewModelProviderFactory })

internal inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factory: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, factory ?: { defaultViewModelProviderFactory })

internal inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factory: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, factory ?: { defaultViewModelProviderFactory })

internal var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

internal operator fun android.view.ViewGroup.get(index: Int): View =
    getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
