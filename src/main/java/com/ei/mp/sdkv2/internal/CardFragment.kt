/*
 * Starts authentication on the activity-scoped challenge view model as soon as its view is
 * requested, and supplies no layout of its own.
 */
package com.ei.mp.sdkv2.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels


internal class CardFragment :
    BaseFragment<ContainerBinding>() {

    /**
     * activityViewModels returns the instance scoped to the hosting activity, so the
     * authentication call reaches the same model the activity observes.
     */
    private val viewModel by activityViewModels<ChallengeViewModel2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.startAuthentication()
        return null
    }

    companion object {
        fun newInstance(): CardFragment {
            return CardFragment()
        }
    }
}
