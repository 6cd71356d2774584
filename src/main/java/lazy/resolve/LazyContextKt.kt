/*
 * Derives child resolve contexts from a parent context. The child shares the parent's components
 * and replaces only the default type qualifiers and, optionally, the type parameter resolver. The
 * qualifiers are wrapped in a lazy value, so the parent's defaults and the new annotations are
 * combined only when the child's defaultTypeQualifiers is first read.
 */
package lazy.resolve

import annotations.Annotations
import delegates.LazyFactory
import descriptors.DeclarationGroup
import javamodel.TypeParameterOwner

fun LazyResolveContext.createChildContext(
        containingDeclaration: DeclarationGroup,
        typeParameterOwner: TypeParameterOwner? = null
): LazyResolveContext {
    // The lambda reads the parent's defaultTypeQualifiers, so the chain of parents resolves only
    // on demand.
    val delegateForDefaultTypeQualifiers = LazyFactory.create(3) {
        components.typeQualifierResolver.resolveQualifiers(
                defaultTypeQualifiers, containingDeclaration.annotations
        )
    }

    // Without an owner, the child keeps the parent's resolver.
    val typeParameterResolver: TypeParameterResolver = if (typeParameterOwner != null) {
        LazyJavaTypeParameterResolver(
                this, containingDeclaration, typeParameterOwner, 0
        )
    } else {
        this.typeParameterResolver
    }

    return LazyResolveContext(components, typeParameterResolver, delegateForDefaultTypeQualifiers)
}

fun LazyResolveContext.withAdditionalAnnotations(additionalAnnotations: Annotations): LazyResolveContext {
    // With no extra annotations, this same context is returned rather than a new one.
    if (additionalAnnotations.isEmpty()) return this

    val delegateForDefaultTypeQualifiers = LazyFactory.create(3) {
        components.typeQualifierResolver.resolveQualifiers(
                defaultTypeQualifiers, additionalAnnotations
        )
    }

    return LazyResolveContext(components, typeParameterResolver, delegateForDefaultTypeQualifiers)
}
