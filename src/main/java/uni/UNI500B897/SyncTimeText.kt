/*
 * Computed getter that turns the unit and count written by UpdateSyncTime into localized sync-age
 * text through $t and $tc. Any type other than the four handled ones, including the initial empty
 * string, yields "-".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals

internal class SyncTimeText(
    private val updateValue: Ref<Number>,
    private val updateType: Ref<String>,
    private val ctx: ComponentInternalInstance?
) : () -> String {
    override operator fun invoke(): String {
        var describe: String = "-";
        // 数量为 1 时传 0，否则传 1
        val before: Number = (if (numberEquals(updateValue.value, 1)) 0 else 1);
        if (updateType.value == "now") {
            // The ctx!!.proxy!! chain throws if the component instance or its proxy is missing.
            describe = `$t`(ctx!!.proxy!!, "time.sync-now");
        } else if (updateType.value == "min") {
            describe = `$tc`(ctx!!.proxy!!, "time.sync-min", before, SyncTimeMinParams(updateValue));
        } else if (updateType.value == "hour") {
            describe = `$tc`(ctx!!.proxy!!, "time.sync-hour", before, SyncTimeHourParams(updateValue));
        } else if (updateType.value == "day") {
            describe = `$tc`(ctx!!.proxy!!, "time.sync-day", before, SyncTimeDayParams(updateValue));
        }
        return describe;
    }
}
