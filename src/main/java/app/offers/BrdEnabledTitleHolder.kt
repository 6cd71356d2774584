package app.offers

import androidx.fragment.app.Fragment
import app.delegates.HostActivity
import app.delegates.ViewBinder
import app.ui.binding.EmptyLayoutBinding

/**
 * View holder for the "brd_enabled_title" layout.
 *
 * This class extends the standard [ViewBinder] and contains no additional logic or custom
 * binding properties.
 *
 * @param proxy The [BrdEnabledTitleDelegate] proxy responsible for binding the data.
 * @param activity The hosting [HostActivity].
 * @param fragment The hosting [Fragment], if any.
 * @param binding The [EmptyLayoutBinding] instance for the associated view.
 */
class BrdEnabledTitleHolder(
    proxy: BrdEnabledTitleDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: EmptyLayoutBinding
) : ViewBinder<EmptyLayoutBinding>(proxy, activity, fragment, binding)
