/*
 * Supplies Java package fragments by name. It asks the finder whether a package exists and keeps
 * fragments for found names in a cache. All fragments share one root context that has no type
 * parameters. The collect, list and sub-package methods go through getOrCreatePackageFragment, so
 * a missing package yields nothing, an empty list or no sub-packages.
 */
package lazy.resolve

import app.core.CollectionHelper
import app.core.StyleUtils
import bn.d_2
import descriptors.PackageFragmentProvider
import names.FqName
import packages.JavaPackageFragment

class LazyJavaPackageFragmentProvider(
        components: LazyComponents
) : PackageFragmentProvider {

    val context: LazyResolveContext = LazyResolveContext(components, TypeParameterResolver.EmptyTypeParameterResolver.EMPTY,
            d_2())

    val packageFragmentsCache =
            context.components.storage.createCache<FqName, JavaPackageFragment>()

    /**
     * Checks only the finder and never fills the cache.
     */
    override fun isEmpty(fqName: FqName) = context.components.finder.findPackage(fqName) == null

    override fun collectPackageFragments(fqName: FqName, packageFragments: ArrayList<JavaPackageFragment>) {
        StyleUtils.addIfNotNull(getOrCreatePackageFragment(fqName), packageFragments)
    }

    override fun getPackageFragments(fqName: FqName): List<JavaPackageFragment> = CollectionHelper.nullableSingletonList(getOrCreatePackageFragment(fqName))

    override fun getSubPackagesOf(fqName: FqName, nameFilter: Function1<*, *>): Collection<FqName> = getOrCreatePackageFragment(fqName)?.subPackages?.invoke() ?: emptyList()

    fun getOrCreatePackageFragment(fqName: FqName): JavaPackageFragment? {
        // The finder is asked on every call, before the cache is consulted. An unknown name
        // returns null and stores nothing.
        val jPackage = context.components.finder.findPackage(fqName) ?: return null

        return packageFragmentsCache.computeIfAbsent(fqName) {
            JavaPackageFragment(context, jPackage)
        }
    }

    override fun toString() = "LazyJavaPackageFragmentProvider of module ${context.components.module}"
}
