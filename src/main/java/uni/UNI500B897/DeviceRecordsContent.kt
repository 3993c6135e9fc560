/*
 * Renders the device record page as a virtual node tree: a title bar, the last sync time, a
 * time-type switch, a start/end date range, sync and query buttons with warnings, a table header
 * and a scrolling list of record rows. The page's reactive state and callbacks come in through the
 * constructor. Theme colors, the current-device flag, the in/out flag, and the danger and theme
 * colors are read from top-level values instead. Every invoke reads the refs again through unref,
 * so each render reflects current state. The handler and renderer objects built inside receive
 * these same refs and callbacks.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument function object (a Lambda of arity 0 that implements Function0) that is handed
 * the page's state instead of capturing it. Refs such as timeType, scrollTop and dataList are
 * passed by reference, so the time-type handler gets the same timeType ref that the radio group
 * displays. Plain lambdas such as search, exportData and scrolling are attached directly as click
 * or scroll handlers.
 */
internal class DeviceRecordsContent (
    private val __self: GenPagesDeviceRecordsRecords,
    private val back: () -> Unit,
    private val recordSyncTime: ComputedRef<String>,
    private val timeType: Ref<Number>,
    private val timeTypeList: UTSArray<String>,
    private val dateText: ComputedRef<QueryDate>,
    private val onDataSyncClick: () -> Unit,
    private val search: () -> Unit,
    private val direction: ComputedRef<String>,
    private val hasIn: ComputedRef<Boolean>,
    private val hasOut: ComputedRef<Boolean>,
    private val isTotal: ComputedRef<Boolean>,
    private val exportData: () -> Unit,
    private val scrollTop: Ref<Number>,
    private val scrolling: (e: UniScrollEvent) -> Unit,
    private val dataList: Ref<UTSArray<UTSJSONObject>>,
    private val showBtnModal: () -> Unit,
    private val selectDate: () -> Unit,
) : Lambda<Any?>(
    0
), Function0<Any?> {
    /**
     * Builds a fresh tree on each call, and the components are resolved again each time. Parts are
     * toggled with vShow rather than left out, so hidden nodes such as the date row or the empty
     * placeholder stay in the tree. Keys tied to state (timeType, isCurrentDevice, recordSyncTime,
     * direction) make the renderer replace a node instead of patching it when that state changes.
     * For example, the warning block's key goes from "1-" to "0-" when the device stops being
     * current while there is no sync time.
     */
    override fun invoke(): Any {
        // Icon component, reused for the title-bar slot button, both chevron-down arrows in the
        // date range and the white download icon in the header.
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        // Title bar. Its title is the translated device.viewData text, its back event calls back,
        // and its right slot is filled by DeleteIconButton with the icon component and
        // showBtnModal.
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        // Radio group bound to timeType. It shows the current number, writes changes back through
        // TimeTypeChangeHandler and takes its options from timeTypeList. When timeType equals 4,
        // the date range row below is hidden.
        val _component_hx_radio_btn = resolveEasyComponent("hx-radio-btn", GenComponentsHxRadioBtnHxRadioBtnClass)
        // Button component used for both sync and query. The disabled-btn class is added to sync
        // when the device is not current, and to query when recordSyncTime is empty. Only the
        // class changes; both onClick handlers stay attached. The warning under the buttons shows
        // the connect message when the device is not current, and the sync-before message when it
        // is current but has no sync time.
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
        // Placeholder inside the scroll view. The list above it renders each dataList entry
        // through RecordRowRenderer with hasIn, hasOut and isTotal, and scroll-top follows the
        // scrollTop ref. Scrolling fires on each scroll event, with a lower threshold of 50. The
        // placeholder is shown only when dataList has length 0; vShow keeps it in the tree
        // otherwise.
        val _component_hx_empty = resolveEasyComponent("hx-empty", GenComponentsHxEmptyHxEmptyClass)
        // The root is a fragment holding the title bar and the record-page view. The numbers after
        // props follow Vue patch flags: 5 marks dynamic text and style, 4 style only, 8 the listed
        // props, 512 nodes patched for directives, 40 the scroll view's props and event, 64 a
        // stable fragment and 128 the keyed row list. The header shows one of three label sets:
        // in/out when isInOut is set and isTotal is not, left/right when neither is set, and total
        // alone when isTotal is set. In the first two sets, hasIn and hasOut each show one column.
        return _cE(Fragment, null, _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to `$t`(__self, "device.viewData"), "statusBar" to "", "onBack" to back), _uM("right" to withSlotCtx(DeleteIconButton(_component_l_icon, showBtnModal)), "_" to 1), 8, _uA(
                "title"
            )),
            _cE("view", _uM("class" to "record-page", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("pageBack")))), _uA(
                _cE("view", _uM("class" to "uni-row jcsb mt10 plr16 aic", "style" to _nS(_uM("height" to "28px"))), _uA(
                    _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(`$t`(__self, "device.record.syncTime")), 5),
                    _cE("text", _uM("class" to "fs14 mr5", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(if (unref(recordSyncTime) == "") {
                        "-"
                    } else {
                        // A non-empty sync time is shown as is, while the empty string shows "-".
                        // The same empty check also greys the query button and shows the
                        // sync-before warning when the device is current.
                        unref(recordSyncTime)
                    }), 5)
                )),
                _cE("view", _uM("class" to "uni-row mt10 plr16"), _uA(
                    _cV(_component_hx_radio_btn, _uM("modelValue" to unref(timeType), "onUpdate:modelValue" to TimeTypeChangeHandler(
                        timeType
                    ), "list" to timeTypeList), null, 8, _uA(
                        "modelValue"
                    ))
                )),
                withDirectives(_cE("view", _uM("class" to "uni-row mt10 aic plr16", "key" to unref(timeType)), _uA(
                    _cE("view", _uM("class" to "uni-row aic jcsb date-text f1", "onClick" to SelectDateHandler(
                        selectDate
                    )), _uA(
                        _cE("text", _uM("class" to "f1 fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(dateText).start), 5),
                        _cV(_component_l_icon, _uM("name" to "chevron-down", "color" to "#8a8a8a", "size" to "16px"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "mr5 ml5", "style" to _nS(_uM("color" to unref(currentTheme)["info"]))), "~", 4),
                    _cE("view", _uM("class" to "uni-row aic jcsb date-text f1", "onClick" to SelectEndDateHandler(
                        selectDate
                    )), _uA(
                        _cE("text", _uM("class" to "f1 fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(dateText).end), 5),
                        _cV(_component_l_icon, _uM("name" to "chevron-down", "color" to "#8a8a8a", "size" to "16px"))
                    ), 8, _uA(
                        "onClick"
                    ))
                )), _uA(
                    _uA(vShow, !numberEquals(unref(timeType), 4))
                )),
                _cE("view", _uM("class" to "uni-row plr16 mt10"), _uA(
                    _cV(_component_l_button, _uM("class" to _nC(_uA(
                        "f1",
                        _uM("disabled-btn" to !unref(isCurrentDevice))
                    )), "key" to unref(isCurrentDevice), "type" to "primary", "size" to "small", "onClick" to onDataSyncClick), _uM("default" to withSlotCtx(SyncDataButtonText(__self)), "_" to 1), 8, _uA(
                        "class"
                    )),
                    _cV(_component_l_button, _uM("class" to _nC(_uA(
                        "f1 ml10",
                        _uM("disabled-btn" to (unref(recordSyncTime) == ""))
                    )), "key" to unref(recordSyncTime), "type" to "primary", "size" to "small", "onClick" to search), _uM("default" to withSlotCtx(QueryButtonText(__self)), "_" to 1), 8, _uA(
                        "class"
                    ))
                )),
                withDirectives(_cE("view", _uM("class" to "plr16 mt5", "key" to (if (unref(isCurrentDevice)) {
                    "1"
                } else {
                    "0"
                }) + "-" + unref(recordSyncTime)), _uA(
                    withDirectives(_cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(dangerColor)))), _tD(`$t`(__self, "button.sync-data")) + ": " + _tD(`$t`(__self, "msg.before-connect")) + "! ", 5), _uA(
                        _uA(vShow, !unref(isCurrentDevice))
                    )),
                    withDirectives(_cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(dangerColor)))), _tD(`$t`(__self, "device.record.syncBefore")) + "!", 5), _uA(
                        _uA(vShow, unref(isCurrentDevice) && unref(recordSyncTime) == "")
                    ))
                )), _uA(
                    _uA(vShow, unref(recordSyncTime) == "" || !unref(isCurrentDevice))
                )),
                _cE("view", _uM("class" to "uni-row mt10", "style" to _nS(_uM("background-color" to unref(themeColor))), "key" to unref(direction)), _uA(
                    withDirectives(_cE("view", _uM("class" to "uni-row f1 aic"), _uA(
                        withDirectives(_cE("text", _uM("class" to "f1 fs18 table-head", "style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(__self, "device.record.in")), 5), _uA(
                            _uA(vShow, unref(hasIn))
                        )),
                        withDirectives(_cE("text", _uM("class" to "f1 fs18 table-head", "style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(__self, "device.record.out")), 5), _uA(
                            _uA(vShow, unref(hasOut))
                        ))
                    ), 512), _uA(
                        _uA(vShow, unref(isInOut) && !unref(isTotal))
                    )),
                    withDirectives(_cE("view", _uM("class" to "uni-row f1 aic"), _uA(
                        withDirectives(_cE("text", _uM("class" to "f1 fs18 table-head", "style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(__self, "device.record.left")), 5), _uA(
                            _uA(vShow, unref(hasIn))
                        )),
                        withDirectives(_cE("text", _uM("class" to "f1 fs18 table-head", "style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(__self, "device.record.right")), 5), _uA(
                            _uA(vShow, unref(hasOut))
                        ))
                    ), 512), _uA(
                        _uA(vShow, !unref(isInOut) && !unref(isTotal))
                    )),
                    withDirectives(_cE("view", _uM("class" to "uni-row f1 aic"), _uA(
                        _cE("text", _uM("class" to "f1 fs18 table-head", "style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(__self, "device.record.total")), 5)
                    ), 512), _uA(
                        _uA(vShow, unref(isTotal))
                    )),
                    _cE("view", _uM("class" to "f1 jcsb uni-row aic", "style" to _nS(_uM("padding" to "6px 16px"))), _uA(
                        _cE("text", _uM("class" to "fs18", "style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(__self, "device.record.dataTime")), 5),
                        _cE("view", _uM("class" to "export-icon", "onClick" to exportData), _uA(
                            _cV(_component_l_icon, _uM("name" to "download", "size" to 20, "color" to "#fff"))
                        ))
                    ), 4)
                ), 4),
                _cE("scroll-view", _uM("class" to "f1", "scroll-top" to unref(scrollTop), "lower-threshold" to 50, "onScroll" to scrolling), _uA(
                    _cE("view", null, _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), RecordRowRenderer(
                            hasIn,
                            hasOut,
                            isTotal
                        )), 128 /* KEYED_FRAGMENT */),
                        withDirectives(_cV(_component_hx_empty, null, null, 512), _uA(
                            _uA(vShow, numberEquals(unref(dataList).length, 0))
                        ))
                    ))
                ), 40, _uA(
                    "scroll-top"
                ))
            ), 4)
        ), 64)
    }
}
