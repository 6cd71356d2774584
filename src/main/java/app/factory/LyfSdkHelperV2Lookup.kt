/*
 * Provides the LyfSdkHelperV2 interface by returning whatever the scope gives for the
 * LyfSdkHelperImplV2 type.
 */
package app.factory

import app.di.DefinitionScope
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV2
import fr.valtavik.fidelite.brirorix.LyfSdkHelperV2

val LyfSdkHelperV2Lookup: (DefinitionScope) -> LyfSdkHelperV2 = { scope: DefinitionScope ->
    scope.get(LyfSdkHelperImplV2::class)
}
