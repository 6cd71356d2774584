/*
 * Binds a LoaderBinding for an OfferBinding proxy, activity and optional fragment, with nothing
 * added to ViewBinder.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.ViewBinder
import app.databinding.LoaderBinding

class LoaderHolder(proxy: OfferBinding, activity: HostActivity, fragment: Fragment?, binding: LoaderBinding) : ViewBinder<LoaderBinding>(proxy, activity, fragment, binding)
