/*
 * Provides a function object that pairs any two values, nulls included.
 */
package app.pairs

/**
 * Delegates invoke to the lambda, so PairBuilder(1, null) returns 1 to null.
 */
object PairBuilder : (Any?, Any?) -> Pair<Any?, Any?> by { a, b -> a to b }
