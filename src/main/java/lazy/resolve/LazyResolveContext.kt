/*
 * Bundles the components, the type parameter resolver and the lazy default qualifiers used to
 * resolve one scope.
 */
package lazy.resolve

import qualifiers.TypeQualifiers
import types.TypeResolver

class LazyResolveContext(
        val components: LazyComponents,
        val typeParameterResolver: TypeParameterResolver,
        val delegateForDefaultTypeQualifiers: Lazy<TypeQualifiers?>
) {

    val defaultTypeQualifiers: TypeQualifiers? by delegateForDefaultTypeQualifiers

    /**
     * Declared last, so the TypeResolver receives a context whose other properties are already
     * set.
     */
    val typeQualifiers = TypeResolver(
            this, typeParameterResolver
    )
}
