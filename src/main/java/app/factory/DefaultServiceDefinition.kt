/*
 * Supplies the PageTracker as a new AdjustTrackerImpl and does not use the scope.
 */
package app.factory

import app.di.DefinitionScope
import app.tracking.PageTracker
import app.tracking2.AdjustTrackerImpl

val DefaultServiceDefinition: (DefinitionScope) -> PageTracker = { scope: DefinitionScope ->
    AdjustTrackerImpl()
}
