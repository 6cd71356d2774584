/*
 * Defines a separate DI module for the LyfSdk helpers, built the same way as AppModules. The
 * registrar writes six class-to-Definition entries into the builder. The implementation classes
 * each get their own entry. The view-helper keys resolve through those implementation entries.
 */
package app.factory

import common.module
import di.Definition
import di.ModuleBuilder
import di.ServiceRegistry
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV1
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV2
import fr.valtavik.fidelite.brirorix.LyfSdkHelperV1
import fr.valtavik.fidelite.brirorix.LyfSdkHelperV2
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV1
import fr.valtavik.fidelite.brirorix.LyfSdkViewHelperV2

internal object LyfSdkModules {
    /**
     * module() is given the registrar, which fills the builder it is later handed.
     */
    val module: ModuleBuilder<ServiceRegistry> = module(LyfSdkModuleRegistrar)
}

internal object LyfSdkModuleRegistrar : (ModuleBuilder<ServiceRegistry>) -> Unit {
    override fun invoke(builder: ModuleBuilder<ServiceRegistry>) {
        val definitions = builder.definitions
        definitions[LyfSdkHelperImplV1::class] = Definition(LyfSdkHelperV1Definition)
        definitions[LyfSdkHelperImplV2::class] = Definition(LyfSdkHelperV2Definition)
        definitions[LyfSdkHelperV1::class] = Definition(LyfSdkHelperV1Lookup)
        definitions[LyfSdkHelperV2::class] = Definition(LyfSdkHelperV2Lookup)
        // Both view-helper providers look up the Impl keys above, so those entries must stay
        // defined.
        definitions[LyfSdkViewHelperV1::class] = Definition(LyfSdkViewHelperV1Provider)
        definitions[LyfSdkViewHelperV2::class] = Definition(LyfSdkViewHelperV2Provider)
    }
}
