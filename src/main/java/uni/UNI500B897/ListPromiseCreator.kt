/*
 * Each call builds a new promise whose executor, ListPageExecutor, runs the page query.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

internal class ListPromiseCreator(private val page: Number, private val pageSize: Number, private val sql: String, private val lite: HXSQLite) {
    operator fun invoke() = UTSPromise<Any?>(ListPageExecutor(page, pageSize, sql, lite))
}
