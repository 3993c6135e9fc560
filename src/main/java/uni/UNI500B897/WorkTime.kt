/*
 * Pairs a required start and end Dayuts value, both marked @JsonNotNull.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WorkTime (
    @JsonNotNull
    var start: Dayuts,
    @JsonNotNull
    var end: Dayuts,
): UTSObject() {
}
