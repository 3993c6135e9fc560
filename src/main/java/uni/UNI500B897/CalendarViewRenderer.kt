/*
 * Renders the calendar view's tree each time it is invoked, reading the refs it holds through
 * unref so the output follows their current values. From top to bottom it builds an optional title
 * bar with a popup close icon, then a header whose year and month arrows depend on switchMode.
 * After that come an empty days view, a vertical scroll-view holding the months container, the
 * footer slot and, in popup mode, a confirm button. The renderer keeps no state of its own. It
 * forwards clicks and scroll events to the supplied callbacks or to Click* wrappers built around
 * handleSwitchModeChange.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Holds only references. ctx supplies showTitle, usePopup, switchMode and slots, and props
 * supplies color. Each Ref or ComputedRef is dereferenced inside invoke, so a changed ref value
 * shows up on the next call without rebuilding this object.
 */
internal class CalendarViewRenderer(
    private val styles: ComputedRef<Map<String, Any>>,
    private val ctx: GenUniModulesLimeCalendarComponentsLCalendarViewLCalendarView,
    private val realLocalText: ComputedRef<LocaleText>,
    private val handleClose: () -> Unit,
    private val prevYearBtnDisable: Ref<Boolean>,
    private val actionDisabledIconStyle: ComputedRef<Map<String, Any>>,
    private val actionIconStyle: ComputedRef<Map<String, Any>>,
    private val prevMonthBtnDisable: Ref<Boolean>,
    private val currentMonth: ComputedRef<UTSArray<LMonthDateRect>>,
    private val nextMonthBtnDisable: Ref<Boolean>,
    private val nextYearBtnDisable: Ref<Boolean>,
    private val daysRef: Ref<UniElement>,
    private val scrollIntoView: Ref<String>,
    private val scrollY: Ref<Number>,
    private val onScroll: (UniScrollEvent) -> Unit,
    private val monthsRef: Ref<UniElement>,
    private val confirmBtn: ComputedRef<UTSJSONObject?>,
    private val handleConfirm: () -> Unit,
    private val props: GenUniModulesLimeCalendarComponentsLCalendarViewLCalendarView,
    private val buttonDisabled: ComputedRef<Boolean>,
    private val handleSwitchModeChange: (mode: String) -> Unit
) : () -> Any? {

    override fun invoke(): Any? {
        // Both components are resolved on every invoke, before any branch is evaluated, so they
        // are at hand whether or not the title, header or footer ends up using them.
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // The root's child array always has six entries in fixed order: title, header,
                // days view, months scroll-view, footer slot and confirm block. Each of the three
                // conditional entries takes a _cC "v-if" entry when hidden.
                return _cE(
                    "view",
                    _uM("class" to "l-calendar", "style" to _nS(_uA(unref(styles)))),
                    _uA(
                        if (isTrue(ctx.showTitle)) {
                            // The title bar appears only when ctx.showTitle holds; the title slot
                            // is placed ahead of the text taken from realLocalText.title.
                            _cE("view", _uM("key" to 0, "class" to "l-calendar__title"), _uA(
                                renderSlot(ctx.`$slots`, "title"),
                                _cE("text", _uM("class" to "l-calendar__title-text"), _tD(unref(realLocalText).title), 1),
                                if (isTrue(ctx.usePopup)) {
                                    // The close icon exists only in popup mode, pinned 32rpx from
                                    // the top-right corner with a button role and label; tapping
                                    // it calls handleClose directly.
                                    _cV(_component_l_icon, _uM("key" to 0, "class" to "l-calendar__close-btn", "l-style" to "position: absolute; top: 32rpx; right:32rpx", "name" to "close", "size" to "48rpx", "aria-role" to "button", "aria-label" to "关闭", "onClick" to handleClose))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (ctx.switchMode != "none") {
                            // The header is built for any switchMode other than "none". Its title
                            // reads currentMonth[0].monthTitle, so currentMonth must hold at least
                            // one entry whenever the header shows. "year-month" gives four icons
                            // and "month" gives the two single chevrons. Any other value leaves a
                            // bare title between two empty action views.
                            _cE("view", _uM("key" to 1, "class" to "l-calendar-header"), _uA(
                                _cE("view", _uM("class" to "l-calendar-header__action"), _uA(
                                    if (ctx.switchMode == "year-month") {
                                        // The previous-year icon appears for "year-month" only.
                                        // prevYearBtnDisable both adds the --disabled modifier
                                        // class and switches l-style to actionDisabledIconStyle,
                                        // while onClick stays attached whether or not the icon is
                                        // disabled.
                                        _cV(_component_l_icon, _uM("key" to 0, "class" to _nC(_uA(
                                            "l-calendar-header__icon",
                                            _uM("l-calendar-header__icon--disabled" to unref(prevYearBtnDisable))
                                        )), "size" to "40rpx", "onClick" to ClickPrevYear(handleSwitchModeChange), "l-style" to _uA(
                                            if (unref(prevYearBtnDisable)) {
                                                unref(actionDisabledIconStyle)
                                            } else {
                                                unref(actionIconStyle)
                                            }
                                        ), "name" to "chevron-left-double"), null, 8, _uA(
                                            "onClick",
                                            "l-style",
                                            "class"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(ctx.switchMode == "month" || ctx.switchMode == "year-month")) {
                                        // The previous-month icon shows for "month" and
                                        // "year-month". Unlike the other three icons, it passes
                                        // its base class through l-class and puts only the
                                        // --disabled modifier into class.
                                        _cV(_component_l_icon, _uM("key" to 1, "l-class" to "l-calendar-header__icon", "size" to "40rpx", "onClick" to ClickPrevMonth(handleSwitchModeChange), "l-style" to _uA(
                                            if (unref(prevMonthBtnDisable)) {
                                                unref(actionDisabledIconStyle)
                                            } else {
                                                unref(actionIconStyle)
                                            }
                                        ), "class" to _nC(_uM("l-calendar-header__icon--disabled" to unref(prevMonthBtnDisable))), "name" to "chevron-left"), null, 8, _uA(
                                            "onClick",
                                            "l-style",
                                            "class"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "l-calendar-header__title"), _tD(unref(currentMonth)[0].monthTitle), 1),
                                _cE("view", _uM("class" to "l-calendar-header__action"), _uA(
                                    if (isTrue(ctx.switchMode == "month" || ctx.switchMode == "year-month")) {
                                        // The next-month icon mirrors the previous-month logic
                                        // with nextMonthBtnDisable. It comes first in the right
                                        // action view, so year-month mode reads prev-year,
                                        // prev-month | title | next-month, next-year.
                                        _cV(_component_l_icon, _uM("key" to 0, "class" to _nC(_uA(
                                            "l-calendar-header__icon",
                                            _uM("l-calendar-header__icon--disabled" to unref(nextMonthBtnDisable))
                                        )), "size" to "40rpx", "onClick" to ClickNextMonth(handleSwitchModeChange), "l-style" to _uA(
                                            if (unref(nextMonthBtnDisable)) {
                                                unref(actionDisabledIconStyle)
                                            } else {
                                                unref(actionIconStyle)
                                            }
                                        ), "name" to "chevron-right"), null, 8, _uA(
                                            "onClick",
                                            "l-style",
                                            "class"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (ctx.switchMode == "year-month") {
                                        // The next-year icon is keyed 1 within the right action
                                        // view, just as the previous-month icon is keyed 1 in the
                                        // left one; keys only need to differ among siblings.
                                        _cV(_component_l_icon, _uM("key" to 1, "class" to _nC(_uA(
                                            "l-calendar-header__icon",
                                            _uM("l-calendar-header__icon--disabled" to unref(nextYearBtnDisable))
                                        )), "size" to "40rpx", "onClick" to ClickNextYear(handleSwitchModeChange), "l-style" to _uA(
                                            if (unref(nextYearBtnDisable)) {
                                                unref(actionDisabledIconStyle)
                                            } else {
                                                unref(actionIconStyle)
                                            }
                                        ), "name" to "chevron-right-double"), null, 8, _uA(
                                            "onClick",
                                            "l-style",
                                            "class"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        } else {
                            // With switchMode "none" this placeholder takes the header's place.
                            // The days view and the months scroll-view below render in every mode.
                            // The days view and the monthsRef view are given no children here and
                            // are reachable through daysRef and monthsRef. The scroll-view's
                            // scrollIntoView and scroll-top follow scrollIntoView and scrollY, and
                            // its scroll events go to onScroll.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "l-calendar__days", "ref_key" to "daysRef", "ref" to daysRef), null, 512),
                        _cE(
                            "scroll-view",
                            _uM("class" to "l-calendar__months", "scroll-y" to "", "direction" to "vertical", "enhanced" to true, "scrollIntoView" to unref(scrollIntoView), "scroll-with-animation" to "", "scroll-top" to unref(scrollY), "show-scrollbar" to false, "onScroll" to onScroll),
                            _uA(_cE("view", _uM("ref_key" to "monthsRef", "ref" to monthsRef, "id" to "monthsRef"), null, 512)),
                            40,
                            _uA(
                                "scrollIntoView",
                                "scroll-top"
                            )
                        ),
                        renderSlot(ctx.`$slots`, "footer"),
                        if (isTrue(unref(confirmBtn) != null && ctx.usePopup)) {
                            // This is reached only when confirmBtn is non-null and usePopup is
                            // true, which keeps the !! dereferences from throwing within this
                            // render. Each field that reads as null falls back: color to
                            // props.color, shape to "round" and type to "primary". For example,
                            // {"type":"outline"} yields props.color, round and outline. disabled
                            // follows buttonDisabled, and the default slot comes from ConfirmSlot
                            // built on buttonDisabled, ctx and confirmBtn.
                            _cE("view", _uM("key" to 2, "class" to "l-calendar__footer"), _uA(
                                _cV(_component_l_button, _uM("onClick" to handleConfirm, "color" to (unref(confirmBtn)!!.get("color") ?: props.color), "disabled" to unref(buttonDisabled), "shape" to (unref(confirmBtn)!!.get("shape") ?: "round"), "type" to (unref(confirmBtn)!!.get("type") ?: "primary")), _uM("default" to withSlotCtx(
                                        ConfirmSlot(
                                            buttonDisabled,
                                            ctx,
                                            confirmBtn
                                        )
                                ), "_" to 1), 8, _uA(
                                    "color",
                                    "disabled",
                                    "shape",
                                    "type"
                                ))
                            ))
                        } else {
                            // Without confirmBtn, or outside popup mode, no confirm button is
                            // built, though the footer slot above still renders.
                            _cC("v-if", true)
                        }
                    ),
                    4
                )
    }
}
