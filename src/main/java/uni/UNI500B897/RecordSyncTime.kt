/*
 * Returns the device detail's record_sync_time, or an empty string when it has none.
 */
package uni.UNI500B897

open class RecordSyncTime(): () -> String {
  override operator fun invoke(): String {
    return deviceDetail.value.getString("record_sync_time", "")
  }
}
