/*
 * Builds a property description from accessor descriptors. Modality, visibility and the external
 * flag come from the getter, mutability from whether a setter exists, and the name from the
 * property.
 */
package descriptors

import declarations.AccessorDescriptor
import declarations.ClassOwnerDescriptor
import declarations.DeclarationKind
import declarations.PropertyDescriptor
import annotations.Annotations

class DeserializedPropertyDescriptor(
    ownerDescriptor: ClassOwnerDescriptor,
    getter: AccessorDescriptor,
    setter: AccessorDescriptor?,
    property: PropertyDescriptor
) : PropertyDescriptorBase(
    ownerDescriptor,
    Annotations.Empty,
    getter.modality,
    getter.visibility,
    setter != null,
    property.name,
    getter.isExternal,
    null,
    DeclarationKind.Kind.DECLARATION,
    false,
    null,
){
    /**
     * Keeps the constructor arguments as public fields so callers can reach the original accessors
     * and property.
     */
    val getter: AccessorDescriptor = getter
    val setter: AccessorDescriptor? = setter
    val property: PropertyDescriptor = property

}
