/*
 * Wraps Java model elements as source elements; the factory casts each incoming element to
 * BaseEntry, so an element of any other type fails with ClassCastException.
 */
package io

import app.reflect.BaseEntry
import javamodel.JavaElement
import sources.SourceElement
import sources.SourceElementFactory

object JavaSourceElementFactory : SourceElementFactory {
    override fun createSourceElement(javaElement: JavaElement): JavaSourceElement =
        JavaSourceElement(javaElement as BaseEntry)

    class JavaSourceElement(override val javaElement: BaseEntry) : SourceElement {
        override fun dispose() {}

        override fun toString() = "${JavaSourceElement::class.java.name}: $javaElement"
    }
}
