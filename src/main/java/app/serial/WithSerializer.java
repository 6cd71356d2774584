/*
 * Runtime-visible, documented annotation naming the KSerializer class to use for a type or type
 * use.
 */
package app.serial;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.KSerializer;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface WithSerializer {
   // Defaults to the KSerializer interface itself when no class is given.
   Class<? extends KSerializer> with() default KSerializer.class;
}
