/*
 * Base fragment holding a view binding that is cleared when the view is destroyed, so reading
 * binding afterwards throws IllegalStateException instead of returning a stale view.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding as a_2

open class BaseFragment<V : a_2> : Fragment() {

    private var _binding: V? = null

    internal var binding: V
        get() = _binding ?: throw IllegalStateException("binding is not initialized")
        set(value) {
            _binding = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
