/*
 * Reads device_model from the stored device detail, or returns an empty string when it is absent.
 */
package uni.UNI500B897

internal object ModelName : () -> String {
    override operator fun invoke(): String {
        return (deviceDetail.value["device_model"] ?: "") as String
    }
}
