/*
 * Exposes a Java element's annotations as descriptors. Each raw annotation is converted through a
 * memoized function. The built-in mapped annotation is added whenever
 * AnnotationDescriptors.findMapped supplies one.
 */
package lazy.resolve

import annotations.AnnotationDescriptor
import annotations.Annotations
import builtins.BuiltInNames
import javamodel.AnnotationElement
import javamodel.AnnotationOwner
import mapping.AnnotationDescriptors
import names.FqName

class LazyJavaAnnotations(
        val c: LazyResolveContext,
        val annotationOwner: AnnotationOwner,
        val includeInheritedAnnotations: Boolean
): Annotations {

    val annotationsByKey =
            c.components.storage.createMemoizedFunctionWithNullableValues<AnnotationElement, AnnotationDescriptor>(
                    { AnnotationDescriptors.mapOrResolve(c, it, includeInheritedAnnotations) }
            )

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // A raw annotation that maps to null falls through to findMapped, just as a missing one
        // does.
        val annotation = annotationOwner.findAnnotation(fqName)?.let {
            annotationsByKey(it)
        }

        return annotation ?: AnnotationDescriptors.findMapped(
                fqName, annotationOwner, c
        )
    }

    /**
     * The sequence is lazy, so elements are converted only as the iterator advances. The mapped
     * built-in is appended last, and nulls are dropped.
     */
    override fun iterator(): Iterator<AnnotationDescriptor> = annotationOwner.annotations.asSequence().map(annotationsByKey)
            .plus(AnnotationDescriptors.findMapped(BuiltInNames.FqNames.mappedAnnotation, annotationOwner, c))
            .filterNotNull().iterator()

    /**
     * When the owner lists no annotations, the result depends on whether the mapped built-in annotation is found.
     */
    override fun isEmpty(): Boolean {
        if (annotationOwner.annotations.isEmpty()) {
            // The owner is still queried, but its answer does not change the result
            annotationOwner.hasOwnerFlag()
            return !iterator().hasNext()
        }
        // Any listed annotation makes this false, even if every one of them maps to null.
        return false
    }
}
