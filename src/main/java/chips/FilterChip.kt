package chips

import app.factory.accountStore
import labels.ChipLabel
import tech.skot.core.components.SKButton

/** A filter chip: a button with its label (and its count, where known), tinted when [selected]; a tap runs [onClick]. */
class FilterChip(val label: ChipLabel, val selected: Boolean, enabled: Boolean, onClick: () -> Unit) : SKButton(
    label = label.text + (label.count?.let { " ($it)" } ?: ""),
    enabled = enabled,
    onTap = onClick,
    backgroundColor = if (selected) accountStore.selectedTabColor() else null,
)
