/*
 * Builds the node list for a date picker popup from the picker's refs, theme and translations. In
 * "range" mode it adds a header with the start and end text, then always adds a hint that puts
 * rangeCount into the "msg.max-range" message. Next comes the calendar view, whose key joins the
 * default value and keySuffix, so a change to either creates a fresh calendar instead of patching
 * the old one. Its selections go to handleSelect. The last child is a row of preset buttons chosen
 * by rangeType, and each button calls quickDate with a fixed preset name.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

// Popup body of the date picker: selected range header, range limit hint, calendar and quick-select buttons.
internal fun CalendarContent(
    type: Ref<String>,
    startDate: Ref<Number>,
    startText: ComputedRef<String>,
    _ctx: GenPagesCommonHxDatePickerHxDatePicker,
    endDate: Ref<Number>,
    endText: ComputedRef<String>,
    calendarView: Any?,
    defaultValue: Ref<UTSArray<Date>>,
    keySuffix: Ref<String>,
    minDate: Number,
    maxDate: Number,
    handleSelect: (UTSArray<Number>) -> Unit,
    rangeCount: ComputedRef<Number>,
    localeText: ComputedRef<UTSJSONObject>,
    rangeType: Ref<String>,
    buttonComponent: Any?,
    quickDate: (String) -> Unit
): UTSArray<Any> {
    // The four top-level children always keep the same order: header or placeholder, hint,
    // calendar, button row. When a branch is off, a comment placeholder keeps its slot, so the
    // later siblings never shift position.
    return _uA(
        if (unref(type) == "range") {
            // Keys 0 to 3 mark the four text branches apart, so swapping a date text for its
            // placeholder replaces the node rather than patching a different one in place.
            _cE("view", _uM("key" to 0, "class" to "uni-row jcc mb10"), _uA(
                if (!numberEquals(unref(startDate), 0)) {
                    // A startDate of 0 means nothing has been picked yet, so any non-zero value
                    // shows the formatted startText in the theme colour.
                    _cE("text", _uM("key" to 0, "class" to "fs18", "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("theme")))), _tD(unref(startText)), 5)
                } else {
                    // The placeholder uses the theme's "holder" colour and the translated
                    // "holder.select" text instead of the "theme" colour.
                    _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("holder")))), _tD(_ctx.`$t`("holder.select")), 5)
                }
                ,
                _cE("text", _uM("style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("theme")))), "~", 4),
                if (isTrue(!numberEquals(unref(endDate), 0) && !numberEquals(unref(startDate), 0))) {
                    // The end text needs both dates to be non-zero. For example, startDate 0 with
                    // endDate set still shows the placeholder, so the header never shows an end
                    // date without a start date.
                    _cE("text", _uM("key" to 2, "class" to "fs18", "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("theme")))), _tD(unref(endText)), 5)
                } else {
                    // This shares the start placeholder's colour and text, so both sides of "~"
                    // look the same when empty.
                    _cE("text", _uM("key" to 3, "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("holder")))), _tD(_ctx.`$t`("holder.select")), 5)
                }
            ))
        } else {
            // Any type other than "range" leaves only this placeholder where the header would be.
            _cC("v-if", true)
        },
        _cE("view", _uM("class" to "uni-row jcc"), _uA(
            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("descript")))), _tD(_ctx.`$t`("msg.max-range", _uM("num" to unref(rangeCount)))), 5)
        )),
        _cV(calendarView, _uM("key" to "" + unref(defaultValue) + "-" + unref(keySuffix), "row-height" to "36px", "default-value" to unref(defaultValue), "color" to unref(getCurrentTheme()).getString("theme", unref<String>(getDefaultThemeColor())), "type" to unref(type), "min-date" to unref(minDate), "max-date" to unref(maxDate), "onSelect" to handleSelect, "max-range" to unref(rangeCount), "locale-text" to unref(localeText), "show-title" to false, "range-prompt" to _ctx.`$t`("msg.max-range", _uM("num" to unref(rangeCount)))), null, 8, _uA(
            "default-value",
            "color",
            "type",
            "min-date",
            "max-date",
            "max-range",
            "locale-text",
            "range-prompt"
        )),
        _cE("view", _uM("class" to "uni-row mt10", "style" to _nS(_uM("flex-wrap" to "wrap"))), _uA(
            if (unref(rangeType) == "0") {
                // rangeType "0" adds this-week and last-week, and "1" or "2" add seven longer
                // presets. This-month and last-30 appear for every rangeType. For example, "0"
                // gives 4 buttons, "1" gives 9, and any other value gives 2.
                _cV(buttonComponent, _uM("key" to 0, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    // The preset name string is the only thing passed to quickDate, so it must
                    // stay in step with the names that quickDate handles.
                    quickDate("thisWeek")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The button's default slot renders only the translated label. withSlotCtx
                    // binds this render function to the current component instance.
                    return _uA(
                        _tD(_ctx.`$t`("opt.this-week"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                // The placeholder holds this button's place in the row when rangeType is not "0".
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "0") {
                _cV(buttonComponent, _uM("key" to 1, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    // This uses the same rangeType "0" test as the button above, so this-week and
                    // last-week always appear together.
                    quickDate("lastWeek")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last-week"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            _cV(buttonComponent, _uM("class" to "date-btn", "size" to "small", "onClick" to fun() {
                // This button has no key because it is rendered for every rangeType and never
                // switches places with a placeholder.
                quickDate("thisMonth")
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _tD(_ctx.`$t`("opt.this-month"))
                )
            }), "_" to 1), 8, _uA("onClick")),
            _cV(buttonComponent, _uM("class" to "date-btn", "size" to "small", "onClick" to fun() {
                // This is the second button shown in every mode. It passes "last30", which is a
                // different name from "last3month" and "last12".
                quickDate("last30")
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _tD(_ctx.`$t`("opt.last30"))
                )
            }), "_" to 1), 8, _uA("onClick")),
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                // The "1" or "2" test is repeated for each of the seven long-range buttons. A new
                // rangeType value must be added to every copy, or its buttons will be missing.
                _cV(buttonComponent, _uM("key" to 2, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    quickDate("lastMonth")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last-month"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                _cV(buttonComponent, _uM("key" to 3, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    // "last12month" and "last12" are separate preset names, each with its own
                    // translation key. Both are passed to quickDate exactly as written.
                    quickDate("last12month")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last12month"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                _cV(buttonComponent, _uM("key" to 4, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    quickDate("thisYear")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.this-year"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                _cV(buttonComponent, _uM("key" to 5, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    quickDate("lastYear")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last-year"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                // Keys 2 to 8 stay unique among the conditional buttons, so toggling rangeType
                // adds or removes exactly these nodes.
                _cV(buttonComponent, _uM("key" to 6, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    quickDate("last3month")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last3month"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                _cV(buttonComponent, _uM("key" to 7, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    quickDate("last6month")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last6month"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
            ,
            if (unref(rangeType) == "1" || unref(rangeType) == "2") {
                _cV(buttonComponent, _uM("key" to 8, "class" to "date-btn", "size" to "small", "onClick" to fun() {
                    quickDate("last12")
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("opt.last12"))
                    )
                }), "_" to 1), 8, _uA("onClick"))
            } else {
                // This is the last placeholder in the row. The row's own style uses flex-wrap so
                // that up to nine buttons can wrap onto more lines.
                _cC("v-if", true)
            }
        ), 4)
    )
}
