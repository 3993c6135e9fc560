/*
 * Defines the props for a date-time picker. Most of them are optional style strings and numeric
 * limits, plus two hooks: one filters column items and one relabels values.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface DateTimePickerProps {
    /**
     * This hook receives a column type and that column's items, and returns the list to use in
     * their place.
     */
    var customFilter: ((type: String, items: UTSArray<PickerColumnItem>) -> UTSArray<PickerColumnItem>)?
    var confirmBtn: String?
    var cancelBtn: String?
    var bgColor: String?
    var resetIndex: Boolean
    var groupHeight: String?
    var itemHeight: String?
    var confirmStyle: String?
    var cancelStyle: String?
    var titleStyle: String?
    var itemColor: String?
    var itemFontSize: String?
    var itemActiveColor: String?
    var indicatorStyle: String?
    var maxMinute: Number?
    var minMinute: Number?
    var maxHour: Number?
    var minHour: Number?
    var showUnit: Boolean
    var radius: String?
    var format: String?
    var customLocale: String?
    var modelValue: Any
    var defaultValue: Any
    var mode: Any
    /**
     * This hook maps a column type and raw value to the text shown.
     */
    var renderLabel: ((type: String, value: String) -> String)?
    var start: Any
    var end: Any
    var steps: UTSJSONObject
    var title: String?
    var value: Any
}
