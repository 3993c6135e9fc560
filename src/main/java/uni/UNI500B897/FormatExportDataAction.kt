/*
 * Builds a CSV export of the loaded device records as one string: a header row, then one line per
 * entry in dataList. Columns follow the query type that GetListAction stores when it requests
 * data, plus the total, in and out flags. Header and rows agree only if these flags do not change
 * between the two loops.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef

class FormatExportDataAction(
    private val queryType: ObjectRef<Number>,
    private val ctx: ComponentInternalInstance?,
    private val isTotal: ComputedRef<Boolean>,
    private val hasIn: ComputedRef<Boolean>,
    private val hasOut: ComputedRef<Boolean>,
    private val dataList: Ref<UTSArray<UTSJSONObject>>
) : () -> String {
    override fun invoke(): String {
        var csvStr = ""

        // Query type 0 splits the time into separate date and time columns; any other type uses
        // one column.
        if (numberEquals(queryType.element, 0)) {

            csvStr += `$t`(ctx!!.proxy!!, "device.date") + "," + `$t`(ctx!!.proxy!!, "device.time")
        } else {
            csvStr += `$t`(ctx!!.proxy!!, "device.record.dataTime")
        }
        if (isTotal.value) {
            csvStr += "," + `$t`(ctx!!.proxy!!, "device.record.total")
        } else {
            if (hasIn.value) {
                // isInOut only changes the header labels (in/out versus left/right); the row
                // values are enter and leave either way.
                if (isInOut.value) {
                    csvStr += "," + `$t`(ctx!!.proxy!!, "device.record.in")
                } else {
                    csvStr += "," + `$t`(ctx!!.proxy!!, "device.record.left")
                }
            }
            if (hasOut.value) {
                if (isInOut.value) {
                    csvStr += "," + `$t`(ctx!!.proxy!!, "device.record.out")
                } else {
                    csvStr += "," + `$t`(ctx!!.proxy!!, "device.record.right")
                }
            }
        }
        csvStr += "\n"

        try {
            for (data in dataList.value) {
                var csvItem = ""
                if (numberEquals(queryType.element, 0)) {
                    // A missing record_times falls back to a single space, which splits into two
                    // empty cells; a value like "A B" gives "A,B".
                    val arr = data.getString("record_times", " ").split(" ")
                    csvItem = arr[0] + "," + arr[1]
                } else {
                    csvItem = data.get("record_times").toString(10) + "\uFEFF"

                }

                if (isTotal.value) {
                    // The total column sums both counts; for example, enter 3 and leave 4 give 7.
                    csvItem += "," + ((data.get("enter") as Number) + (data.get("leave") as Number)).toString(10)
                } else {
                    if (hasIn.value) {
                        csvItem += "," + data.get("enter").toString(10)
                    }
                    if (hasOut.value) {
                        csvItem += "," + data.get("leave").toString(10)
                    }
                }
                csvStr += csvItem + "\n"
            }
        } catch (error: UniError) {
            console.log("createDir", error)
        }

        return csvStr
    }
}
