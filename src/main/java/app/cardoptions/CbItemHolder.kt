/*
 * Binder for CbItemBloc, typed to CardWarningBinding, passing every argument to ViewBinder.
 */
package app.cardoptions

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CardWarningBinding

class CbItemHolder(proxy : CbItemBloc, activity : HostActivity, fragment: Fragment?, binding : CardWarningBinding) : ViewBinder<CardWarningBinding>(proxy, activity, fragment, binding)
