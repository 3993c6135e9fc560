/*
 * Stores a picked date range into one of four QueryDate refs chosen by timeType, copying dates[0]
 * as start and dates[1] as end.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal class GenPagesDeviceRecordsRecordsSetDate (
    private val timeType: Ref<Number>,
    private val monthDate: Ref<QueryDate>,
    private val weekDate: Ref<QueryDate>,
    private val dayDate: Ref<QueryDate>,
    private val hourDate: Ref<QueryDate>,
) : Function1<UTSArray<String>, Unit> {
    override fun invoke(dates: UTSArray<String>) {
        // 3 selects monthDate, 2 weekDate and 1 dayDate; any other value, including 0, falls
        // through to hourDate. dates is read only at indices 0 and 1.
        if (numberEquals(timeType.value, 3)) {
            (monthDate).value.start = dates[0];
            (monthDate).value.end = dates[1];
        } else if (numberEquals(timeType.value, 2)) {
            (weekDate).value.start = dates[0];
            (weekDate).value.end = dates[1];
        } else if (numberEquals(timeType.value, 1)) {
            (dayDate).value.start = dates[0];
            (dayDate).value.end = dates[1];
        } else {
            (hourDate).value.start = dates[0];
            (hourDate).value.end = dates[1];
        }
    }
}
