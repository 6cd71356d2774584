/*
 * Binds an EvalItem proxy to its TopBottomLabelsBinding and adds nothing to ViewBinder;
 * RootVisibilityHandler reads its binding root.
 */
package app.casino.checkitem

import androidx.fragment.app.Fragment
import base.HostActivity
import base.ViewBinder
import app.ui.binding.TopBottomLabelsBinding

internal class EvalItemHolder(
    proxy: EvalItem,
    hostActivity: HostActivity,
    fragment: Fragment,
    binding: TopBottomLabelsBinding
) :
    ViewBinder<TopBottomLabelsBinding>(proxy, hostActivity, fragment, binding)
