/*
 * Provides the LyfSdkHelperV1 interface by returning whatever the scope gives for the
 * LyfSdkHelperImplV1 type.
 */
package app.factory

import app.di.DefinitionScope
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV1
import fr.valtavik.fidelite.brirorix.LyfSdkHelperV1

val LyfSdkHelperV1Lookup: (DefinitionScope) -> LyfSdkHelperV1 = { scope: DefinitionScope ->
    scope.get(LyfSdkHelperImplV1::class)
}
