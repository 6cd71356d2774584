/*
 * Resolves class identifiers and Java class models to Kotlin class results by loading each class
 * through the given class loader and handing it to UrlBuilderHelper.Finder; a failed load or a
 * failed find yields null. Package metadata streams come from packageResources, and only for
 * packages under the built-ins package.
 */
package io

import builtins.BuiltInsPackages
import finders.ClassFinder
import javamodel.JavaClass
import names.ClassId
import names.FqName
import resources.PackageNames
import resources.PackageResources
import strings.StringHelpers
import utils.DimensionUtils
import java.io.InputStream

class ClassLoaderClassFinder(val classLoader: ClassLoader) : ClassFinder {
    val packageResources = PackageResources()

    override fun findKotlinClass(classId: ClassId): ClassFinder.Result.KotlinClass? {
        // Dots in the relative name become dollars to form the binary name of nested classes:
        // package a.b with relative name Outer.Inner gives a.b.Outer$Inner, and in the root
        // package just Outer$Inner.
        val fqName = StringHelpers.replaceChars(classId.relativeClassName.asString(), '.', '$').let { classNameWithInnerClassesSeparatedByDollars ->
            if (classId.packageFqName.isRoot) classNameWithInnerClassesSeparatedByDollars
            else "${classId.packageFqName}.${classNameWithInnerClassesSeparatedByDollars}"
        }
        val clazz = DimensionUtils.tryLoadClass(classLoader, fqName) ?: return null
        return UrlBuilderHelper.Finder.find(clazz)?.let { ClassFinder.Result.KotlinClass(it) }
    }

    override fun findPackageStream(packageFqName: FqName): InputStream? {
        // Any package outside the built-ins package returns null without a resource lookup.
        if (!packageFqName.isSubpackageOf(BuiltInsPackages.builtInsPackage)) return null

        return packageResources.findStream(PackageNames.resourcePath(packageFqName))
    }

    override fun findJavaClass(javaClass: JavaClass): ClassFinder.Result.KotlinClass? {
        // A JavaClass with no fqName, or one the loader cannot load, yields null.
        val clazz = DimensionUtils.tryLoadClass(classLoader, javaClass.fqName?.asString() ?: return null) ?: return null
        return UrlBuilderHelper.Finder.find(clazz)?.let { ClassFinder.Result.KotlinClass(it) }
    }
}
