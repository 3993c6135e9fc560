/*
 * Renders a bottom sheet, shown as a dialog page, with two red "clear" buttons and a cancel
 * button. The setup function creates three handlers and returns the render function that wires
 * them to the buttons. Neither clear button does the clearing itself: each calls a method by name
 * on the top page of the stack, then closes the dialog. The clear buttons are shown only while
 * isCurrentDevice is truthy and SN is non-empty. Styles combine this page's own rules with the
 * app-wide styles.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesDeviceRecordsOperateOperate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesDeviceRecordsOperateOperate) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceRecordsOperateOperate
            val _cache = __ins.renderCache
            // Closes the newest dialog: it takes the top page, gets that page's dialog pages and
            // closes the last one. Indexing with length - 1 needs at least one page and one open
            // dialog.
            val cancel = fun() {
                val currentPages = getCurrentPages()
                val operatePage = currentPages[currentPages.length - 1].getDialogPages();
                closeDialogPage(CloseDialogPageOptions(operatePage[operatePage.length - 1]))
            }
            val clearTodayData = fun() {
                val currentPages = getCurrentPages()
                // Calls clearTodayData by its string name on the top page's vm, so that page must
                // define a method with that name. The !! throws if the top page has no vm.
                currentPages[currentPages.length - 1].vm!!.`$callMethod`("clearTodayData")
                // The dialog closes only after the $callMethod call returns, and it stays open if
                // that call throws.
                cancel()
            }
            val clearAllData = fun() {
                val currentPages = getCurrentPages()
                // Works like clearTodayData but calls clearAllData on the top page.
                currentPages[currentPages.length - 1].vm!!.`$callMethod`("clearAllData")
                cancel()
            }
            return fun(): Any? {
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // vShow keeps both clear buttons in the tree and only hides them, so their
                // visibility changes as isCurrentDevice or SN change.
                return _cE("view", _uM("class" to "f1 operate-page"), _uA(
                    _cE("view", _uM("class" to "operate-box"), _uA(
                        _cE("view", _uM("class" to "p16"), _uA(
                            withDirectives(_cV(_component_l_button, _uM("class" to "mt10", "shape" to "round", "type" to "danger", "onClick" to clearTodayData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The label is looked up through $t by key on each render.
                                return _uA(
                                    _tD(_ctx.`$t`("button.clear-today-data"))
                                )
                            }
                            ), "_" to 1), 512), _uA(
                                _uA<Any>(
                                    vShow, (unref(isCurrentDevice)) && (unref(SN) != "")
                                )
                            )),
                            withDirectives(_cV(_component_l_button, _uM("class" to "mt10", "shape" to "round", "type" to "danger", "onClick" to clearAllData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.`$t`("button.clear-all-data"))
                                )
                            }
                            ), "_" to 1), 512), _uA(
                                _uA<Any>(
                                    vShow, (unref(isCurrentDevice)) && (unref(SN) != "")
                                )
                            )),
                            _cV(_component_l_button, _uM("class" to "mt10", "shape" to "round", "type" to "default", "color" to "#fff", "textColor" to "#333", "onClick" to cancel), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.`$t`("button.cancel"))
                                )
                            }
                            ), "_" to 1))
                        ))
                    ))
                ))
            }
        }
        // Built once, on first use, by merging styles0 with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page gets a translucent backdrop, and the box is pinned full-width at the
                // bottom. The box's bottom padding equals the safe-area inset, which keeps the
                // buttons above the bottom edge.
                return _uM("operate-page" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "position" to "relative")), "operate-box" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "paddingBottom" to "var(--uni-safe-area-inset-bottom)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // The page declares no props, emits, injects or local components.
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
