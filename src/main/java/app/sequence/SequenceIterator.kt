/*
 * Yields source.value, then each result of applying source.transform to the previous value, and
 * stops at the first null.
 */
package app.sequence

class SequenceIterator<T>(val source: SourceSequence) : Iterator<T> {
    /**
     * -2 means not started, -1 means the next value must be computed, 0 means ended, and 1 means
     * nextValue holds an unread value.
     */
    var state = -2

    var nextValue: T? = null

    fun computeNext() {
        nextValue =
            if (state == -2)
                source.value as T?  // First call
            else
                (source.transform as (T) -> T?)(nextValue !!)

        state =
            if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0)
            computeNext()

        return state == 1
    }

    override fun next(): T {
        if (state < 0)
            computeNext()

        if (state == 0)
            throw NoSuchElementException()

        val result =
            nextValue !! // !! since state == 1

        // With state -1, the next call derives the following value from the one just returned.
        state =
            -1

        return result
    }
}
