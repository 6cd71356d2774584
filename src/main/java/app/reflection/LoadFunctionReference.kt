/*
 * Kotlin function-reference object for "loadFunction", reporting z_2 as owner plus name and JVM
 * signature; invoking it casts both arguments and delegates to e on the first.
 */
package app.reflection

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import functions.p_2
import pp.z_2
import un.f_2
import proto.h_2

internal object LoadFunctionReference : FunctionReference(2), p_2 {

    public override fun getOwner(): f_2 = Reflection.getOrCreateKotlinClass(z_2::class.java)

    public override fun getName(): String = "loadFunction"

    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    /**
     * Arity is two; wrong argument types fail with ClassCastException before e runs.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val memberDeserializer = p1 as z_2
        val function = p2 as h_2

        return memberDeserializer.e(function)
    }
}
