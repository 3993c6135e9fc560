/*
 * Fetches device records for the chosen serial number and date range and stores them in dataList.
 * It first copies the time type into queryType, which FormatExportDataAction reads to lay out
 * columns. It then sets loading and may show a blocking loading dialog. Both are cleared 50 ms
 * after the request settles, whether it succeeds or fails.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class GetListAction(
    private val sn: Ref<String>,
    private val dateText: ComputedRef<QueryDate>,
    private val timeType: Ref<Number>,
    private val queryType: ObjectRef<Number>,
    private val loading: Ref<Boolean>,
    private val dataList: Ref<UTSArray<UTSJSONObject>>
) : (Boolean) -> Unit {
    override fun invoke(isShowLoading: Boolean) {
        // Without a serial number nothing is requested, and loading is left as it is.
        if (sn.value == "") {
            return
        }
        var st = dateText.value.start;
        var et = dateText.value.end;
        // Time type 3 widens the range to whole months, from the first day of the start month to
        // the last day of the end month.
        if (numberEquals(timeType.value, 3)) {
            st = dayuts(dateText.value.start).startOf("month").format("YYYY-MM-DD");
            et = dayuts(dateText.value.end).endOf("month").format("YYYY-MM-DD");

        }
        // The added times make both day bounds inclusive.
        val devRecParam = RecordListParam(
            sn.value,
            st + " 00:00:00",
            et + " 23:59:59",
            timeType.value,
        )
        queryType.element = timeType.value
        loading.value = true
        var timer : Number? = null
        if (isShowLoading) {
            showLoading(ShowLoadingOptions(title = "", mask = true))
        }
        HXDeviceRecord.list(devRecParam, isIR.value).then { res ->
            // Rows are only taken when every item is a UTSJSONObject
            val rows = res.resolveKeyPath("rows")
            val fields = if (rows is UTSArray<*> && rows.find { item -> item !is UTSJSONObject } == null) {
                rows as UTSArray<UTSJSONObject>
            } else {
                null
            }
            // Anything other than an array made up only of objects gives an empty list.
            dataList.value = (fields ?: UTSArray<UTSJSONObject>()).slice()
        }.finally_ {
            timer = setTimeout({
                hideLoading();
                loading.value = false;
                if (timer != null) {
                    clearTimeout(timer!!);
                }
            }, 50)
        }
    }
}
