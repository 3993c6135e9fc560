/*
 * Reads "version" from deviceDetail, with "-" as the default.
 */
package uni.UNI500B897

/**
 * 当前设备固件版本
 */
object SetupOldVersion : () -> String {
    override fun invoke(): String {
        return deviceDetail.value.getString("version", "-")
    }
}
