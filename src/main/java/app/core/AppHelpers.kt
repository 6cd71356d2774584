/*
 * Gathers unrelated helpers on one singleton that also implements several factory and encoder
 * interfaces. buildStarProjectionType collects the type parameters of a class or callable and
 * passes them to buildSubstitutedType, while findEnclosingClass climbs containers and
 * resolveClassByFqName walks a qualified name back toward the root. The other methods wrap an
 * observable in a DataWrapper, write a ByteBuffer to a file, obtain a Mac and return default
 * objects.
 */
package app.core

import android.util.Log
import app.cache.DataWrapper
import app.cache.ObservableState
import app.cache.WrapBlock
import app.collect.BuiltInsUtils
import app.io.ByteBufferIo
import builtins.BuiltInsHolder
import com.google.android.gms.internal.ads.xk_2
import com.google.android.gms.internal.measurement.sa
import crypto.InstanceFactory
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassOwnerDescriptor
import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.TypeParameterDescriptor
import encoding.Encoder
import encoding.Options
import functions.TwoArgFunction
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.Provider
import java.util.ArrayDeque
import javax.crypto.Mac
import kotlinx.coroutines.CoroutineScope
import lookup.NoLookupLocation
import names.FqName
import types.KotlinType
import types.ParametersSubstitution
import types.Priority
import types.TypeConstructor
import types.TypeSubstitutor

object AppHelpers : DefaultFactory, InstanceFactory, Encoder, xk_2 {

    /**
     * Only the first upper bound is substituted, and any further bounds are ignored. An empty list
     * makes first() throw NoSuchElementException, and a null substitution result falls back to the
     * builtins Any type.
     */
    @JvmStatic
    fun buildSubstitutedType(
        parameters: ArrayList<TypeConstructor>,
        upperBounds: List<KotlinType>,
        builtIns: BuiltInsHolder
    ): KotlinType {
        val substitution = ParametersSubstitution(parameters)
        return TypeSubstitutor.create(substitution)
            .substitute(upperBounds.first(), Priority.OUT_VARIANCE)
            ?: builtIns.anyType()
    }

    /**
     * Returns the top-level classifier that strictly encloses current, or null. For method m in
     * class Inner inside Outer in package P, Inner's container Outer is not a package, so it
     * recurses on Inner, finds Outer directly under P and returns Outer. A top-level class itself,
     * or a null container, yields null.
     */
    @JvmStatic
    fun findEnclosingClass(current: DeclarationDescriptor): ClassifierDescriptor? {
        val container = current.containingDeclaration ?: return null
        if (current is PackageFragmentDescriptor) return null
        if (container.containingDeclaration is PackageFragmentDescriptor) {
            return if (container is ClassifierDescriptor) container else null
        } else {
            return findEnclosingClass(container)
        }
    }

    /**
     * For a.b.C.D it first looks for D in package a.b.C. Failing that, it resolves a.b.C
     * recursively, for example as class C in package a.b, and looks for D among C's inner classes.
     * The root name ends the recursion with null, and a classifier that is not a
     * ClassOwnerDescriptor counts as not found.
     */
    @JvmStatic
    fun resolveClassByFqName(
        module: ModuleDescriptor,
        fqName: FqName
    ): ClassOwnerDescriptor? {
        val location = NoLookupLocation.FROM_BUILTINS
        if (fqName.isRoot) return null
        val parentScope = module.getPackage(fqName.parent()).memberScope
        val direct =
            parentScope.getContributedClassifier(fqName.shortName(), location) as? ClassOwnerDescriptor
        if (direct != null) return direct
        return resolveClassByFqName(module, fqName.parent())
            ?.unsubstitutedInnerClassesScope
            ?.getContributedClassifier(fqName.shortName(), location) as? ClassOwnerDescriptor
    }

    /**
     * The branches differ only in where the parameters come from: a class's type constructor
     * parameters or a callable's own type parameters. Any other container throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun buildStarProjectionType(
        typeParameter: TypeParameterDescriptor
    ): KotlinType = when (val parent = typeParameter.containingDeclaration) {
        is ClassDescriptor -> {
            buildSubstitutedType(
                parent.typeConstructor.parameters.mapTo(ArrayList()) { p -> p.typeConstructor },
                typeParameter.upperBounds,
                BuiltInsUtils.getBuiltIns(typeParameter)
            )
        }

        is CallableDescriptor -> {
            buildSubstitutedType(
                parent.typeParameters.mapTo(ArrayList()) { p -> p.typeConstructor },
                typeParameter.upperBounds,
                BuiltInsUtils.getBuiltIns(typeParameter)
            )
        }

        else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
    }

    /**
     * The upstream is used twice: inside the WrapBlock together with the possibly null mapper, and
     * as the source of the state passed beside it.
     */
    @JvmStatic
    fun createLazyFlow(
        upstream: ObservableState,
        scope: CoroutineScope,
        initialValue: Any?,
        mapper: TwoArgFunction?
    ): DataWrapper<Any> =
        app.cache.DataWrapper(
            initialValue,
            WrapBlock(upstream, mapper, null),
            upstream.state,
            scope
        )

    /**
     * Only an IOException turns into false, and it is logged only when DEBUG is enabled for the
     * tag. Data that is not a ByteBuffer makes the cast throw ClassCastException, and options is
     * never read.
     */
    override fun encode(
        data: Any?,
        file: File,
        options: Options
    ): Boolean {
        return try {
            ByteBufferIo.write(
                data as ByteBuffer,
                file
            )
            true
        } catch (e: IOException) {
            if (Log.isLoggable(
                    "ByteBufferEncoder",
                    Log.DEBUG
                )
            ) {
                Log.d(
                    "ByteBufferEncoder",
                    "Failed to write data",
                    e
                )
            }
            false
        }
    }

    override fun createDefault(): Any {
        // Reading the field makes sure ListHolder's static state is initialized.
        val values = ListHolder.values
        return sa.b.d0().m()
    }

    /**
     * A null provider leaves the choice to the installed providers; otherwise the given provider
     * object is used.
     */
    override fun getMacInstance(
        algorithm: String?,
        provider: Provider?
    ): Any {
        if (provider == null) {
            return Mac.getInstance(algorithm)
        }
        return Mac.getInstance(algorithm, provider)
    }

    /**
     * Returns a new empty ArrayDeque on every call.
     */
    override fun d(): Any {
        return ArrayDeque<Any>()
    }
}
