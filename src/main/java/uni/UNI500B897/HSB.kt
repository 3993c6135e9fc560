/*
 * UTSObject holding three mutable @JsonNotNull numbers: h, s and b.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSB(
    @JsonNotNull
    open var h: Number,
    @JsonNotNull
    open var s: Number,
    @JsonNotNull
    open var b: Number
) : UTSObject()
