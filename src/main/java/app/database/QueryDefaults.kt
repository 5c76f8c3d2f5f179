/*
 * Forwards a query to a QueryExecutor, swapping each optional argument for null when its bit in
 * mask is set; the table and callback always pass through unchanged.
 */
package app.database

/** Calls [QueryExecutor.query], passing null for every optional argument whose bit is set in the mask. */
abstract class QueryDefaults {

    companion object {
        @JvmStatic
        fun `query$default`(
            executor: QueryExecutor,
            table: String,
            columns: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            groupBy: String?,
            having: String?,
            orderBy: String?,
            limit: String?,
            callback: Function1<*, *>,
            mask: Int,
            marker: Any?
        ) {
            // A non-null marker is rejected before any query is made.
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: query")
            }
            // Bit values double per argument, from 2 for columns to 0x80 for limit, and bit 1 is
            // never read. Example: mask 0x82 sends null columns and null limit, and every other
            // argument as given.
            executor.query(
                table,
                if ((mask and 2) != 0) null else columns,
                if ((mask and 4) != 0) null else selection,
                if ((mask and 8) != 0) null else selectionArgs,
                if ((mask and 0x10) != 0) null else groupBy,
                if ((mask and 0x20) != 0) null else having,
                if ((mask and 0x40) != 0) null else orderBy,
                if ((mask and 0x80) != 0) null else limit,
                callback
            )
        }
    }
}
