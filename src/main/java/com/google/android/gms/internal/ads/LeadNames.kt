// Kotlin's property references under the compiled name that the Scan Express screens build them by.
package com.google.android.gms.internal.ads

/** Builds a reference to the property [name] of [owner] (its getter's JVM [signature]), as compiled Kotlin does. */
object nl_2 {
    fun c(owner: Class<*>, name: String, signature: String, flags: Int): kotlin.reflect.KMutableProperty1<*, *> =
        kotlin.jvm.internal.Reflection.mutableProperty1(kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags))
}
