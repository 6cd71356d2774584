/*
 * Checks whether an l0 property's Java field and accessors all allow access.
 */
package app.reflection

import un.h_2
import reflect.l0

// A mutable property also needs an accessible setter.
internal fun l0.isPropertyAccessible(): Boolean {
    // A missing field or accessor method counts as accessible, via the elvis default of true.
    return if (this is h_2<*>) {
        (this.getJavaField()?.isAccessible ?: true)
            && (this.getter.getJavaMethod()?.isAccessible ?: true)
            && (this.setter.getJavaMethod()?.isAccessible ?: true)
    } else {
        (this.getJavaField()?.isAccessible ?: true)
            && (this.getter.getJavaMethod()?.isAccessible ?: true)
    }
}
