// The alert's buttons under the names the sign-up's email step gives them.
package dialog

object AlertModel {
    /** A button: its label and its tap. */
    fun ErrorAction(name: String, action: () -> Unit) = tech.skot.core.components.presented.SKAlert.ErrorAction(title = name, onAction = action)
}
