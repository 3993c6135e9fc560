/*
 * UTSObject holding four mutable @JsonNotNull numbers: h, s, v and a.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSVA(
    @JsonNotNull
    open var h: Number,
    @JsonNotNull
    open var s: Number,
    @JsonNotNull
    open var v: Number,
    @JsonNotNull
    open var a: Number
) : UTSObject()
