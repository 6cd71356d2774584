/*
 * Fragment base that keeps a view binding supplied through setBinding; reading binding throws
 * IllegalStateException before that call and again after onDestroyView clears the stored value.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding as a_2

open class BaseBindingFragment<V : a_2> : Fragment(), ActivityLifecycleOwner {

    private var _binding: V? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun setBinding(binding: V) {
        _binding = binding
    }

    val binding: V get() = _binding ?: throw IllegalStateException("binding is not initialized")

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
