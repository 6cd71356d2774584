/*
 * A callback that takes a Java field with its property descriptor. NoOpArgumentVisitor ignores
 * each call, for places that need a visitor that does nothing.
 */
package descriptors.annotations

import javamodel.JavaField
import properties.PropertyDescriptor

interface AnnotationArgumentVisitor {

    fun visitField(field: JavaField, descriptor: PropertyDescriptor)

    object NoOpArgumentVisitor : AnnotationArgumentVisitor {

        override fun visitField(field: JavaField, descriptor: PropertyDescriptor) {
        }

    }

}
