/*
 * Creates a LyfSdkHelperImplV1 from the scope's application. It is internal, so it is visible only
 * inside this module.
 */
package app.factory

import app.di.DefinitionScope
import fr.valtavik.fidelite.brirorix.LyfSdkHelperImplV1

internal val LyfSdkHelperV1Definition: (DefinitionScope) -> LyfSdkHelperImplV1 = { scope: DefinitionScope ->
    LyfSdkHelperImplV1(
        applicationContext = scope.application,
    )
}
