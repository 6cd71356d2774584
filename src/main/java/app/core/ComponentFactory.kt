package app.core

import app.collections.CollectionUtils
import app.collections.EmptyList
import app.collections.ListHelpers
import app.serial.SerializerRegistry
import androidx.biometric.q0_2
import com.google.android.gms.internal.measurement.bb_2
import com.google.android.gms.internal.measurement.cb_2
import com.google.mlkit.vision.common.internal.a_2
import components.ComponentCreator
import components.DependencyContainer
import functions.ZeroArgFunction
import items.BaseItem
import kotlinx.serialization.KSerializer
import modules.SerialModule
import results.Outcome
import typeinfo.TypeArgument
import typeinfo.TypeRef

class ComponentFactory : FlagSupplier, ComponentCreator {

    override fun create(container: DependencyContainer): Any? {
        val set = container.getAll(a_2.a_3::class.java)
        return a_2(set)
    }

    override fun get(): Any? {
        val flags = FlagRegistry.flags
        return (bb_2.b.a.d0() as cb_2).e0()
    }

    companion object {
        @JvmField
        val INSTANCE = ComponentFactory()

        @JvmField
        val SECOND_INSTANCE = ComponentFactory()

        /** Inserts a separator between consecutive items of lists with two or more items. */
        @JvmStatic
        fun withSeparators(list: ArrayList<*>, separator: ZeroArgFunction): List<*> {
            var result: List<*> = list
            if (list.size >= 2) {
                val separated = ArrayList<Any?>()
                val last = ListHelpers.last(list) as BaseItem
                for (element in list) {
                    val item = element as BaseItem
                    separated.add(item)
                    if (item != last) {
                        separated.add(separator.invoke())
                    }
                }
                result = separated
            }
            return result
        }

        /**
         * Looks up a serializer for [type], first in the caches, then in [module].
         * Returns null when none can be found.
         */
        @JvmStatic
        fun serializerForType(module: SerialModule, type: TypeRef, strict: Boolean): KSerializer<*>? {
            val kClass = TypeHelpers.classOf(type)
            val nullable = type.isNullable()
            @Suppress("UNCHECKED_CAST")
            val arguments = type.arguments() as Iterable<TypeArgument>
            val argumentTypes = ArrayList<TypeRef>(CollectionUtils.collectionSizeOrDefault(arguments, 10))
            for (argument in arguments) {
                val argumentType = argument.type
                if (argumentType == null) {
                    val message = "Star projections in type arguments are not allowed, but had $type"
                    throw IllegalArgumentException(message.toString())
                }
                argumentTypes.add(argumentType)
            }
            val empty = argumentTypes.isEmpty()
            var serializer: KSerializer<*>? = null
            val cached: KSerializer<*>?
            if (empty) {
                cached = if (!nullable) {
                    SerializerRegistry.nonNullable.get(kClass)
                } else {
                    SerializerRegistry.nullable.get(kClass)
                }
            } else {
                val result: Any? = if (!nullable) {
                    SerializerRegistry.parametrizedNonNullable.get(kClass, argumentTypes)
                } else {
                    SerializerRegistry.parametrizedNullable.get(kClass, argumentTypes)
                }
                if (strict) {
                    cached = (if (result is Outcome.Failure) null else result) as KSerializer<*>?
                } else {
                    if (Outcome.exceptionOrNull(result) != null) {
                        return serializer
                    }
                    cached = result as KSerializer<*>?
                }
            }
            if (cached != null) {
                return cached
            }
            var fallback: KSerializer<*>?
            if (argumentTypes.isEmpty()) {
                fallback = module.contextual(kClass, EmptyList.INSTANCE)
            } else {
                val argumentSerializers = q0_2.g(module, argumentTypes, strict) ?: return null
                fallback = q0_2.d(kClass, argumentTypes, argumentSerializers)
                if (fallback == null) {
                    fallback = module.contextual(kClass, argumentSerializers)
                }
            }
            if (fallback != null) {
                serializer = if (nullable) SerializerWrappers.nullable(fallback) else fallback
            }
            return serializer
        }
    }
}
