package review

import android.widget.TextView
import app.ui.binding.ValueSeparatorBinding

/** The value's text view under the name of its id (`R.id.tvValue`), as the rating badge reads it. */
internal val ValueSeparatorBinding.tvValue: TextView get() = valueText
