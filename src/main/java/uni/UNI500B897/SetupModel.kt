/*
 * Reads "device_model" from deviceDetail, with "-" as the default.
 */
package uni.UNI500B897

/**
 * 当前设备型号
 */
object SetupModel : () -> String {
    override fun invoke(): String {
        return deviceDetail.value.getString("device_model", "-")
    }
}
