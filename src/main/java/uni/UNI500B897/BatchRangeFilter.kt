/*
 * Selects the items that belong to one insert batch by their index, using a batch counter shared
 * through a Ref.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref

internal class BatchRangeFilter(private val i: Ref.ObjectRef<Number>, private val lite: HXSQLite): Function2<UTSJSONObject, Number, Boolean> {
    override fun invoke(item: UTSJSONObject, index: Number): Boolean {
        // The range is half-open: if MAX_INSERT_COUNT were 100 and the counter 2, indices 200
        // through 299 pass.
        return index >= i.element * lite.MAX_INSERT_COUNT && index < (i.element + 1) * lite.MAX_INSERT_COUNT
    }
}
