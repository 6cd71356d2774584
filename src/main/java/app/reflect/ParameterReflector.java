/*
 * Looks up, by reflection, the two methods needed to read parameter names of a method or
 * constructor, so callers can cope with a runtime lacking them. The result pairs the member
 * class's getParameters with Parameter.getName. When getParameters is missing, both come back
 * null.
 */
package app.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ParameterReflector {
   public static final ParameterReflector instance = new ParameterReflector();
   public static ParameterReflector.ParameterAccessors cache;

   // Looks up Executable.getParameters and Parameter.getName, if the runtime has them.
   public static ParameterReflector.ParameterAccessors parameterAccessors(Member member) throws ClassNotFoundException, NoSuchMethodException {
      // Uses the member's runtime class, such as Method or Constructor, so the lookup matches the
      // object actually passed.
      Class memberClass = member.getClass();

      Method getParameters;
      try {
         getParameters = memberClass.getMethod("getParameters");
      } catch (NoSuchMethodException e) {
         // Returns a pair of nulls instead of propagating the exception.
         return new ParameterReflector.ParameterAccessors(null, null);
      }

      // Loads Parameter through the member class's own loader; if that class is absent,
      // ClassNotFoundException propagates to the caller.
      Class<?> parameterClass = ClassLoaderUtil.getClassLoader(memberClass).loadClass("java.lang.reflect.Parameter");
      return new ParameterReflector.ParameterAccessors(getParameters, parameterClass.getMethod("getName"));
   }

   public static final class ParameterAccessors {
      public final Method getParametersMethod;
      public final Method getNameMethod;

      public ParameterAccessors(Method getParametersMethod, Method getNameMethod) {
         this.getParametersMethod = getParametersMethod;
         this.getNameMethod = getNameMethod;
      }
   }
}
