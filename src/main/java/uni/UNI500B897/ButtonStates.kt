/*
 * Holds four flags that say whether the previous or next year and month navigation buttons are
 * disabled.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ButtonStates : UTSObject {
    /**
     * Every flag defaults to false, so an instance built with no arguments has all four buttons
     * enabled.
     */
    constructor(prevYearBtnDisable: Boolean = false, prevMonthBtnDisable: Boolean = false, nextYearBtnDisable: Boolean = false, nextMonthBtnDisable: Boolean = false) : super() {
        this.prevYearBtnDisable = prevYearBtnDisable
        this.prevMonthBtnDisable = prevMonthBtnDisable
        this.nextYearBtnDisable = nextYearBtnDisable
        this.nextMonthBtnDisable = nextMonthBtnDisable
    }
    @JsonNotNull
    var prevYearBtnDisable: Boolean
    @JsonNotNull
    var prevMonthBtnDisable: Boolean
    @JsonNotNull
    var nextYearBtnDisable: Boolean
    @JsonNotNull
    var nextMonthBtnDisable: Boolean
}
