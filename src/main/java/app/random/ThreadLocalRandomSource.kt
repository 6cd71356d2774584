/*
 * Serves random longs and a Random from the calling thread's ThreadLocalRandom, so each thread
 * draws from its own generator and no generator state is shared.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.platform.RandomSource

class ThreadLocalRandomSource : RandomSource() {

    override fun nextLongBound(bound: Long): Long  {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun nextLongRange(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(0, until)
    }

    /**
     * Returns the current thread's generator, which belongs to the calling thread.
     */
    override fun asRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
