/*
 * Despite its seven type parameters, invoke takes an untyped FlowCollector plus six Object
 * arguments and returns Object.
 */
package functions;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * 7 arg functions.
 */
public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R>  extends kotlin.Function<R> {
	Object invoke(FlowCollector collector, Object t1, Object t2, Object t3, Object t4, Object t5, Object t6);
}
