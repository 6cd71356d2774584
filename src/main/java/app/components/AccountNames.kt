// The form fields' keyboards under the names the sign-up's details form gives them.
package app.components

object KeyboardType {
    /** The text keyboard. */
    val DefaultStyle = widgets.PropertyResolverRegistry.Kind.Text
}
