/*
 * Base descriptor for an annotation read from Java. The source and first argument are taken at
 * construction, while the annotation type is looked up among the module's built-ins by fqName only
 * through a lazy value. Subclasses replace the empty getAllValueArguments.
 */
package descriptors.annotations

import annotations.AnnotationDescriptor
import constants.ConstantValue
import descriptors.ReadyState
import javamodel.JavaAnnotation
import lazy.resolve.LazyResolveContext
import modules.SourceElement
import names.FqName
import names.Name
import types.SimpleType

open class LazyAnnotationDescriptor(
    c: LazyResolveContext,
    annotation: JavaAnnotation?,
    @JvmField
    val fqName: FqName
) : AnnotationDescriptor, ReadyState {

    /**
     * Falls back to NO_SOURCE both when annotation is null and when the source factory returns
     * null.
     */
    @JvmField
    val source = when (annotation != null) {
        true -> c.components.javaSourceFactory.source(annotation) ?: SourceElement.NO_SOURCE
        else -> SourceElement.NO_SOURCE
    }


    override val type: SimpleType by c.components.storageManager createLazyValue {
        c.components.module.builtIns.getBuiltInClassByFqName(fqName).defaultType
    }

    /**
     * Null when there is no annotation or when it has no arguments.
     */
    protected val firstArgument = annotation?.arguments?.firstOrNull()

    @JvmField
    private val ideOnly = annotation?.isIdeOnly() ?: false

    override fun getFqName() = fqName

    override fun getSource() = source

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> {
        return emptyMap()
    }

    override fun isReady() = ideOnly

}
