/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom, which is looked up on each call
 * so every thread uses its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.RandomSource

class ThreadLocalRandomSource : RandomSource() {

    override fun nextLong(boundP: Long): Long = ThreadLocalRandom.current().nextLong(boundP)

    override fun nextLong(originP: Long, boundP: Long): Long = ThreadLocalRandom.current().nextLong(originP, boundP)

    override val javaRandom: Random
        get() = ThreadLocalRandom.current()
}
