/*
 * Bundles thirteen regular expressions into one object: one for a CSS unit and one for each colour
 * notation (rgb, rgba, hsl, hsla, hsv, hsva, hsb, hsba, and hex in 3, 4, 6 and 8 digit forms). The
 * class only stores the patterns and defines none itself.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRegExp

open class ColorMatchers : UTSObject {
    /**
     * No parameter has a default, so callers must pass all thirteen patterns in this exact order.
     * Note that hex6 comes before hex4.
     */
    constructor(CSS_UNIT: UTSRegExp, rgb: UTSRegExp, rgba: UTSRegExp, hsl: UTSRegExp, hsla: UTSRegExp, hsv: UTSRegExp, hsva: UTSRegExp, hsb: UTSRegExp, hsba: UTSRegExp, hex3: UTSRegExp, hex6: UTSRegExp, hex4: UTSRegExp, hex8: UTSRegExp) : super() {
        this.CSS_UNIT = CSS_UNIT
        this.rgb = rgb
        this.rgba = rgba
        this.hsl = hsl
        this.hsla = hsla
        this.hsv = hsv
        this.hsva = hsva
        this.hsb = hsb
        this.hsba = hsba
        this.hex3 = hex3
        this.hex6 = hex6
        this.hex4 = hex4
        this.hex8 = hex8
    }
    @JsonNotNull
    var CSS_UNIT: UTSRegExp
    @JsonNotNull
    var rgb: UTSRegExp
    @JsonNotNull
    var rgba: UTSRegExp
    @JsonNotNull
    var hsl: UTSRegExp
    @JsonNotNull
    var hsla: UTSRegExp
    @JsonNotNull
    var hsv: UTSRegExp
    @JsonNotNull
    var hsva: UTSRegExp
    @JsonNotNull
    var hsb: UTSRegExp
    @JsonNotNull
    var hsba: UTSRegExp
    /**
     * Hex forms are kept as separate patterns for each digit count, so a caller can tell the forms
     * apart by which pattern matched.
     */
    @JsonNotNull
    var hex3: UTSRegExp
    @JsonNotNull
    var hex6: UTSRegExp
    @JsonNotNull
    var hex4: UTSRegExp
    @JsonNotNull
    var hex8: UTSRegExp
}
