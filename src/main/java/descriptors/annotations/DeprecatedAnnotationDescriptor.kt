/*
 * Describes a Java deprecation annotation whose arguments never depend on the source.
 * getAllValueArguments always yields a single MESSAGE entry reading "Deprecated in Java".
 */
package descriptors.annotations

import builtins.BuiltInNames.FqNames
import constants.ConstantValue
import constants.StringValue
import javamodel.JavaAnnotation
import lazy.resolve.LazyResolveContext
import names.Name

class DeprecatedAnnotationDescriptor(
    annotation: JavaAnnotation?,
    c: LazyResolveContext
) : LazyAnnotationDescriptor(c, annotation, FqNames.deprecated) {

    object DeprecatedArgumentsComputation : () -> Map<Name, ConstantValue<*>> {

        override fun invoke(): Map<Name, ConstantValue<*>> {
            return mapOf(
                StandardNames.MESSAGE to StringValue("Deprecated in Java")
            )
        }

    }

    /**
     * The fixed map is built through the storage manager's lazy value instead of at construction.
     */
    private val allValueArgumentsLazy =
        c.components.storageManager createLazyValue DeprecatedArgumentsComputation

    override fun getAllValueArguments() = allValueArgumentsLazy()

}
