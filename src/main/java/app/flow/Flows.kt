package app.flow

import app.cache.DataSource
import app.cache.ResourceFlow
import app.core.combineFlows

/** This source and [other], followed together as a pair. */
fun <A, B> DataSource<A>.combineState(other: DataSource<B>): ResourceFlow<Pair<A, B>> = combineFlows(this, other)
