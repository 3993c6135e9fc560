/*
 * Converts the device's last sync time into a count and a unit (now, min, hour or day). It writes
 * both into the refs that SyncTimeText reads.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus

internal class UpdateSyncTime(
    private val updateValue: Ref<Number>,
    private val updateType: Ref<String>
) : () -> Unit {
    override operator fun invoke() {
        var lastUpdate: String = deviceDetail.value.getString("info_sync_time", "");
        // When no sync time is recorded, both refs keep their previous values.
        if (lastUpdate == "") {
            return;
        }
        var lastUpdateTimeStamp = Date(lastUpdate).getTime().div(1000);
        var nowTimeStamp = Date.now().div(1000);
        // Example: a 9000 s gap is at least 60, so it becomes 150 minutes; that is at least 60, so
        // it becomes floor(2.5) = 2 hours, which is under 24, giving type "hour" and value 2.
        updateValue.value = (nowTimeStamp - lastUpdateTimeStamp);
        // A negative gap, from a sync time later than now, also lands in "now".
        if (updateValue.value < 60) {
            updateType.value = "now";
        } else {
            updateValue.value = Math.floor(updateValue.value.div(60));
            if (updateValue.value < 60) {
                updateType.value = "min";
            } else {
                updateValue.value = Math.floor(updateValue.value.div(60));
                if (updateValue.value < 24) {
                    updateType.value = "hour";
                } else {
                    // Execution reaches here only when the count is at least 24 hours, so
                    // floor(hours/24) is at least 1.
                    updateValue.value = Math.floor(updateValue.value.div(24));
                    if (updateValue.value >= 1) {
                        updateType.value = "day";
                    }
                }
            }
        }
    }
}
