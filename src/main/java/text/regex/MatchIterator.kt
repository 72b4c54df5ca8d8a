package text.regex

import app.ranges.DelimitedRanges

/**
 * Iterator over the ranges of [DelimitedRanges.input] that lie between
 * the matches found by [DelimitedRanges.getNextMatch].
 */
class MatchIterator(private val source: DelimitedRanges) : Iterator<IntRange> {

    // -1 once no further range is available
    private var start: Int = 0.coerceIn(0, source.input.length)
    private var nextIndex: Int = start
    private var nextRange: IntRange? = null
    private var state: Int = -1

    /*
     * The following states are used:
     *   -1 - Ready to calculate next
     *    0 - No more elements exist
     *    1 - Next element is ready
     */

    override fun next(): IntRange {
        // next() works without a prior hasNext() call.
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    fun computeNext() {
        val input = source.input
        // A negative index means the final range was already returned.
        if (nextIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        // After an empty match at the end, the index can pass the length. For "ab" with an empty
        // match at 2, this gives the final range 2..1, which is empty.
        if (nextIndex > input.length) {
            nextRange = start..input.lastIndex
            nextIndex = -1
        } else {
            val match = source.getNextMatch(input, nextIndex)
            if (match == null) {
                // The text after the last match; the range is empty when the input ends with a
                // match.
                nextRange = start..input.lastIndex
                nextIndex = -1
            } else {
                val (index, length) = match
                nextRange = start until index
                // The next range starts right after this match.
                start = index + length
                // Next step begins from the end of this match, matches can not intersect
                nextIndex = start + if (length == 0) 1 else 0
            }
        }
        state = 1
    }
}
