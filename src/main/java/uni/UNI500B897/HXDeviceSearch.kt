/*
 * Search input that pairs a required model with an optional keyword.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HXDeviceSearch (
    @JsonNotNull
    var model: String,
    var keyword: String? = null
):UTSObject() {
}
