/*
 * Forwards class resolution to a ClassResolver that is set after construction. resolver must be
 * assigned before resolveClass runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package lazy.resolve

import descriptors.ClassOwnerDescriptor
import javamodel.JavaClass
import ads.internal.ClassResolver

class ResolverDelegate: ClassDescriptorResolver {
     lateinit var resolver: ClassResolver
    override fun resolveClass(javaClass: JavaClass): ClassOwnerDescriptor {
        return resolver.resolveClass(javaClass)
    }
}
