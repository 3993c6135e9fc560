/*
 * Describes a calendar component's settings: popup or inline display, selection type and value,
 * colours, week start, date limits, range size and prompt, and locale text.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

interface CalendarProps {
    var usePopup: Boolean
    /**
     * modelValue, value, defaultValue and confirmBtn are typed Any, so their shape must be checked
     * at runtime.
     */
    var modelValue: Any
    var value: Any
    var visible: Boolean
    var title: String
    var confirmBtn: Any
    var confirmDisabledText: String
    var type: String
    var color: String
    var bgColor: String
    var switchMode: String
    var rowHeight: String
    var defaultValue: Any
    /**
     * format is the only nullable member; when it is set, it maps one LDate to another.
     */
    var format: ((t: LDate) -> LDate)?
    var readonly: Boolean
    var fullFillDates: Boolean
    var showTitle: Boolean
    var showMark: Boolean
    var firstDayOfWeek: Number
    var minDate: Number
    var maxDate: Number
    var maxRange: Number
    var forceEnableConfirm: Boolean
    var rangePrompt: String
    var allowCancel: Boolean
    var localeText: UTSJSONObject
}
