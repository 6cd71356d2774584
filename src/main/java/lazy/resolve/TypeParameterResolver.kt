/*
 * Maps Java type parameters to descriptors, returning null when a parameter is unknown.
 * EmptyTypeParameterResolver always returns null, and EMPTY is its shared instance, used by the
 * package-level context.
 */
package lazy.resolve

import descriptors.TypeParameterDescriptor
import javamodel.JavaTypeParameter

interface TypeParameterResolver {
    fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor?


    class EmptyTypeParameterResolver : TypeParameterResolver {
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter) = null

        companion object {
            val EMPTY = EmptyTypeParameterResolver()
        }
    }
}
