/*
 * Singleton declaration container for local functions, lambdas, anonymous functions, local
 * variables and typealiases. getJClass and the function, constructor and property lookups each
 * throw UnsupportedReflectionException with the same message. getLocalProperty instead returns
 * null for any index.
 */
package reflect;

import java.util.Collection;

import names.Name;
import descriptors.ConstructorDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;

public final class LocalReflection extends DeclarationContainer {
   public static final LocalReflection INSTANCE;

   @Override
   public final Class<?> getJClass() {
      throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public final Collection<FunctionDescriptor> getFunctionDescriptors() {
      throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public final Collection<ConstructorDescriptor> getConstructorDescriptors(Name name) {
      throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   @Override
   public final PropertyDescriptor getLocalProperty(int index) {
      // Returns null instead of throwing, so a lookup by index finds no descriptor but does not
      // fail.
      return null;
   }

   @Override
   public final Collection<PropertyDescriptor> getPropertyDescriptors(Name name) {
      throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
   }

   static {
      // Created eagerly when the class initializes, and all callers share this one instance.
      INSTANCE = new LocalReflection();
   }
}
