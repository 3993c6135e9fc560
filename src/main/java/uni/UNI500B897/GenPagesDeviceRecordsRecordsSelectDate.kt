/*
 * Opens a dialog page that slides in from the bottom to pick a date range, building the page URL
 * from the current range and timeType.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

internal class GenPagesDeviceRecordsRecordsSelectDate (
    private val dateText: ComputedRef<QueryDate>,
    private val timeType: Ref<Number>,
    private val monthDate: Ref<QueryDate>,
) : Function0<Unit> {
    override fun invoke() {
        val _t = Date.now();
        // The query carries dateText's start and end, timeType in base 10 as range, and the
        // current time as _t, so consecutive URLs differ.
        var url = "/pages/common/hx-date-picker/hx-date-picker?type=range&start=" + dateText.value.start + "&end=" + dateText.value.end + "&range=" + timeType.value.toString(10) + "&_t=" + _t.toString(10);
        // When timeType is 3, the day-picker URL is replaced by the month picker, fed from
        // monthDate instead.
        if (numberEquals(timeType.value, 3)) {
            url = "/pages/common/hx-month-picker/hx-month-picker?type=range&start=" + monthDate.value.start + "&end=" + monthDate.value.end;
        }
        openDialogPage(
            OpenDialogPageOptions(
                url,
                "slide-in-bottom"
            )
        );
    }
}
