package app.ui2

import tech.skot.core.components.inputs.SKInput.Validator as CheckableState
import app.factory.Services

class SelectionCallback(
    private val holder: FormSection,
    private val callback: ((Boolean) -> Unit)?
) : (Any?) -> Unit {
    override operator fun invoke(t: Any?) {
        val b = t as CheckableState.Result
        // A valid text shows the valid icon; any other result clears it.
        holder.state.setIcon(if (b.isValid()) Services.defaultValue() else null)
        // The callback is optional. When set, it receives the same checked flag.
        if (callback != null) {
            callback.invoke(b.isValid())
        }
    }
}
