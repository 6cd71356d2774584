package app.ui2

import app.domain.CheckableState
import app.factory.Services

class SelectionCallback(
    private val holder: FormSection,
    private val callback: ((Boolean) -> Unit)?
) : (Any?) -> Unit {
    override operator fun invoke(t: Any?) {
        val b = t as CheckableState.Change
        // Checked stores the default value. Unchecked clears the state to null.
        holder.state.setValue(if (b.isChecked()) Services.defaultValue() else null)
        // The callback is optional. When set, it receives the same checked flag.
        if (callback != null) {
            callback.invoke(b.isChecked())
        }
    }
}
