/*
 * Supplies the analytics sink as a FirebaseTrackerImpl, using the scope's application as its
 * context.
 */
package app.factory

import app.di.DefinitionScope
import app.tracking.AnalyticsSink
import app.tracking2.FirebaseTrackerImpl

val ApplicationServiceDefinition: (DefinitionScope) -> AnalyticsSink = { scope: DefinitionScope ->
    FirebaseTrackerImpl(
        applicationContext = scope.application,
    )
}
