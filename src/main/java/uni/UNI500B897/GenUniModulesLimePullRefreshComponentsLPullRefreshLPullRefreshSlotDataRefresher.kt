/*
 * Holds the status and pull progress that the component passes to its refresher slot.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSlotDataRefresher(status: String, progress: Number) : SlotData() {
  @JsonNotNull()
  open var status: String = status
  @JsonNotNull()
  open var progress: Number = progress
}
