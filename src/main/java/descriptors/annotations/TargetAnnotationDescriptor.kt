/*
 * Describes a Java target annotation and turns its first argument into the VALUE entry of
 * getAllValueArguments, through a lazy value.
 */
package descriptors.annotations

import builtins.BuiltInNames.FqNames
import constants.ConstantValue
import constants.EnumValue
import javamodel.JavaAnnotation
import javamodel.JavaEnumValueAnnotationArgument
import lazy.resolve.LazyResolveContext
import names.ClassId
import names.Name

class TargetAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: LazyResolveContext
) : LazyAnnotationDescriptor(c, annotation, FqNames.targetAnnotation) {

    private val allValueArgumentsLazy = c.components.storageManager createLazyValue {
        // Only an enum-value first argument counts; any other kind, or no argument, leaves
        // allowedTargets null.
        val allowedTargets = (firstArgument as? JavaEnumValueAnnotationArgument)
                ?.let {
                    // The entry name is looked up in javaTargets. A known name becomes an
                    // EnumValue of the elementType class named after the mapped element, and a
                    // null or unmapped name yields null.
                    val elementTypeName = JavaAnnotationTargets.javaTargets[it.entryName?.asString()]

                    if (elementTypeName != null) {
                        EnumValue(
                            ClassId.topLevel(FqNames.elementType),
                            Name.identifier(elementTypeName.name)
                        )
                    } else {
                        return@let null
                    }
                }

        // With no mapped target the result is an empty map, not a VALUE entry.
        if (allowedTargets != null) {
            mapOf(
                StandardNames.VALUE to allowedTargets
            )
        } else
            emptyMap<Name, ConstantValue<*>>()
    }

    override fun getAllValueArguments() = allValueArgumentsLazy()

}
