/*
 * Declares the mutable properties of a badge, with content as the only nullable one.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray

interface BadgeProps {
    var color: String
    var content: Any?
    var dot: Boolean
    var max: Number
    var offset: UTSArray<Any>
    var position: String
    var shape: String
    var showZero: Boolean
    var size: String
}
