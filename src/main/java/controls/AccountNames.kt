// The form fields' keyboards under the names the sign-up's email step gives them.
package controls

object InputType {
    object Text {
        val Email = widgets.PropertyResolverRegistry.Kind.Email
    }
}
