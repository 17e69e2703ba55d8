package randomsource

import kotlin.random.Random

/** A source of random numbers. */
typealias RandomSource = Random
