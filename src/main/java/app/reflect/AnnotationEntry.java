/*
 * Named entry wrapping a Java annotation. Each getAnnotation call builds a new AnnotationValue
 * around it, so separate calls never share one result.
 */
package app.reflect;

import naming.Name;
import structure.Annotated;

import java.lang.annotation.Annotation;

public final class AnnotationEntry extends NamedEntry implements Annotated {
   public final Annotation annotation;

   public AnnotationEntry(Name name, Annotation annotation) {
      super(name);
      this.annotation = annotation;
   }

   @Override
   public final AnnotationValue getAnnotation() {
      return new AnnotationValue(this.annotation);
   }
}
