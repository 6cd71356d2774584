/*
 * Builds Lazy instances for a numbered thread-safety mode and forms member keys from a class's JVM
 * internal name. It keeps one shared InstanceCache that is created on first use. Each
 * createReferenceCleaner call starts a daemon thread that drains a reference queue for a new
 * CleanerState. The companion's cache is the only mutable shared state, and getCache guards its
 * creation with the companion lock.
 */
package app.lazy

import app.cleanup.CleanerRunnable
import app.cleanup.CleanerState
import app.cleanup.PhantomCleanupRef
import app.collect.DescriptorUtils
import app.components.ComponentContainer
import app.components.ComponentRegistrar
import app.core.ConfigFlags
import app.core.DescriptorProvider
import app.descriptors.ClassOwnerDescriptor
import app.jvmnames.JvmClassIdMapper
import app.mapping.NameMappingStrategy
import decoding.InternalNameResolver
import app.stdlib.Lazy
import app.stdlib.SafePublicationLazyImpl
import app.stdlib.SynchronizedLazyImpl
import app.stdlib.UnsafeLazyImpl
import app.typemap.JvmTypeNames
import com.google.android.gms.internal.measurement.ma_2

open class LazyProvider : DescriptorProvider, ComponentRegistrar {

    companion object {

        /**
         * Stays null until the first getCache call; it is a public var, so code elsewhere can
         * replace it.
         */
        @JvmField
        var cache: InstanceCache? = null

        @JvmField
        val defaultInstance = LazyProvider()

        @JvmField
        val fallbackInstance = LazyProvider()

        // Mode is 1-based: 1 synchronized, 2 safe publication, 3 unsynchronized; 0 means no mode.
        @JvmStatic
        fun <T> createLazy(mode: Int, initializer: () -> T): Lazy<T> {
            // Mode 2 becomes 1 and gives SafePublicationLazyImpl. Mode 4 or a negative mode throws
            // NoWhenBranchMatchedException.
            if (mode == 0) {
                throw NullPointerException()
            }
            val lazy: Lazy<T>
            when (mode - 1) {
                0 -> lazy = SynchronizedLazyImpl(initializer)
                1 -> lazy = SafePublicationLazyImpl(initializer)
                2 -> lazy = UnsafeLazyImpl(initializer)
                else -> throw NoWhenBranchMatchedException()
            }
            return lazy
        }

        @JvmStatic
        fun <T> newSynchronizedLazy(initializer: () -> T): SynchronizedLazyImpl<T> {
            return SynchronizedLazyImpl(initializer)
        }

        // Builds "<internal class name>.<jvm descriptor>" for a member of the given class.
        @JvmStatic
        fun getMethodKey(classDescriptor: ClassOwnerDescriptor, jvmDescriptor: String): String {

            // A class id from JvmTypeNames takes precedence; otherwise the name is resolved with
            // the DEFAULT strategy. For example, internal name a/b/C and descriptor foo()V give
            // a/b/C.foo()V.
            val fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = JvmTypeNames.mapToClassId(fqName)

            val internalName: String
            if (classId != null) {
                internalName = JvmClassIdMapper.byClassId(classId).internalName
            } else {
                internalName = InternalNameResolver.getInternalName(classDescriptor, NameMappingStrategy.DEFAULT)
            }

            return internalName + "." + jvmDescriptor
        }

        @JvmStatic
        @Synchronized
        fun getCache(cacheKey: CacheKey): CachedValue? {
            // @Synchronized makes the null check and creation atomic, so concurrent first calls
            // create one cache. A stored value of another type makes the cast throw
            // ClassCastException.
            if (cache == null) {
                cache = InstanceCache()
            }

            return cache!!.get(cacheKey) as CachedValue?
        }

    }

    override fun createReferenceCleaner(container: ComponentContainer): Any {
        val cleaner = CleanerState()

        val refQueue = cleaner.referenceQueue
        val referenceSet = cleaner.references

        // The phantom reference goes into the same set the runnable drains, and it is added before
        // the thread starts.
        val phantomCleanupRef = PhantomCleanupRef(cleaner, refQueue, referenceSet)
        referenceSet.add(phantomCleanupRef)

        val cleanerRunnable: Runnable = CleanerRunnable(refQueue, referenceSet)
        val thread = Thread(cleanerRunnable, "MlKitCleaner")

        // As a daemon thread it does not keep the process alive, and each call starts a new
        // thread.
        thread.isDaemon = true
        thread.start()

        return cleaner
    }

    /**
     * The result is widened to Int and returned boxed as Any.
     */
    override fun getVersionCode(): Any {
        // Touches the flag list so its holder is initialized before the value is read.
        @Suppress("UNUSED_VARIABLE")
        val flags = ConfigFlags.all
        return ma_2.b.d0().e0().toInt()
    }

}
