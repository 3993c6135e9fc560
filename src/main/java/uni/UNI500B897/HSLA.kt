/*
 * UTSObject holding four mutable @JsonNotNull numbers: h, s, l and a.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSLA(
    @JsonNotNull
    open var h: Number,
    @JsonNotNull
    open var s: Number,
    @JsonNotNull
    open var l: Number,
    @JsonNotNull
    open var a: Number
) : UTSObject()
