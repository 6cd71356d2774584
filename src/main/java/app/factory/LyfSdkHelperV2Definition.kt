/*
 * Creates a LyfSdkHelperImplV2 from the scope's application. Unlike the V1 definition, it is
 * public.
 */
package app.factory

import app.di.DefinitionScope
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV2

val LyfSdkHelperV2Definition: (DefinitionScope) -> LyfSdkHelperImplV2 = { scope: DefinitionScope ->
    LyfSdkHelperImplV2(
        applicationContext = scope.application,
    )
}
