package app.widget

/** A discount's count in large type before its unit, as the FAQ's offer card writes it (its unit first). */
fun buildUnitSpan(unit: String, count: String) = ViewUtils.buildUnitSpan(count, unit)
