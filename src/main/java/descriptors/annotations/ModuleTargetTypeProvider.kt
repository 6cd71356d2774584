/*
 * Maps a module to the type found for the TARGET name on its built-in target class. When that
 * lookup gives null, it yields an UNMAPPED_ANNOTATION_TARGET_TYPE error type.
 */
package descriptors.annotations

import builtins.BuiltInNames.FqNames
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c7_2
import errors.ErrorTypeKind
import errors.ErrorUtils
import modules.ModuleDescriptor
import types.KotlinType

object ModuleTargetTypeProvider : (ModuleDescriptor) -> KotlinType {

    override fun invoke(module: ModuleDescriptor): KotlinType {
        return c7_2.e(StandardNames.TARGET, module.builtIns.getBuiltInClassByFqName(FqNames.target))
                ?.type ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }

}
