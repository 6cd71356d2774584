/*
 * Keeps two untyped values set by one of two constructors, and each method reads them as one pair
 * of types. resolveClass reads primary as f_2 and finds a class either by way of its outer classes
 * or in a package fragment. b reads primary and secondary as eu and n6_2.
 */
package ads.internal

import com.google.android.gms.internal.ads.eu
import com.google.android.gms.internal.ads.n6_2
import com.google.android.gms.internal.ads.ze_2
import do_.e_2
import descriptors.annotations.h_2
import lazy.resolve.f_2
import to.g_2

class ClassResolver : ze_2 {
    val primary: Any
    val secondary: Any

    constructor(packageFragmentProvider: f_2) {
        primary = packageFragmentProvider
        secondary = h_2.a
    }

    constructor(target: eu, payload: n6_2) {
        primary = target
        secondary = payload
    }

    fun resolveClass(base: g_2): e_2? {
        val fqName = base.e()
        if (fqName != null) {
            base.L()
        }
        val outerClass = base.q()
        if (outerClass != null) {
            // For a nested class, the outer class is resolved first and the name is then looked up
            // in its scope. A null at any step returns null.
            val result: e_2? = resolveClass(outerClass)
            val scope = result?.Q()
            val descriptor = scope?.g(base.name, lo.c_2.FROM_JAVA_LOADER)
            return descriptor as? e_2
        }
        if (fqName == null) {
            return null
        }
        // This cast holds only for objects built with the f_2 constructor; any other object throws
        // ClassCastException here.
        val valueParameterResolver = primary as f_2
        // Only the first package fragment of the parent package is searched
        val packageFragment = valueParameterResolver.c(fqName.e()).firstOrNull() ?: return null
        return packageFragment.j.d.v(base.name, base)
    }

    override fun b() {
        (primary as eu).c((secondary as n6_2).b)
    }
}
