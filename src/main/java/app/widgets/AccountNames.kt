// The form fields' keyboards under the names the profile screen gives them.
package app.widgets

object InputField {
    object Type {
        /** A name: the text keyboard. */
        val Name = widgets.PropertyResolverRegistry.Kind.Text
    }
}
