/*
 * Renders a language picker page: a navbar with a back action above a scrollable list of three
 * language labels, each row showing a check icon when the current locale matches its code. The
 * companion's setup builds the label and code arrays and the back and change handlers, then
 * returns the render function that wires each row to those handlers. Tapping a row passes its
 * index to changeLang, which stores the matching code and hands it to setLocal. The page styles
 * merge its own rules with the app-wide ones.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * Page subclass whose behavior lives in the companion's setup and static option fields.
 */
open class GenPagesLanguageLanguage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup runs once per page instance; the arrays and handlers built here are captured by
         * the returned render function, which the framework calls to produce the view tree.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLanguageLanguage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLanguageLanguage;
            val _cache = __ins.renderCache;
            val langLabels = _uA(
                "简体中文",
                "English",
                "日本語"
            );
            // Labels and codes are paired by position, so index 1 maps "English" to "en-US"; both
            // arrays must keep the same order and length.
            val langValues = _uA(
                "zh-CN",
                "en-US",
                "ja-JP"
            );
            // Wired to the navbar's onBack event.
            val back = fun(){
                uni_navigateBack(null);
            }
            // Persists the chosen language and switches the active locale
            val changeLang = fun(index: Number){
                // The index comes from the renderList loop over langLabels, so it stays inside
                // langValues only while the two arrays have the same length.
                val value = langValues[index];
                // The code is saved before setLocal runs, under a fixed key; anything reading the
                // saved choice back needs this exact key.
                uni_setStorage(SetStorageOptions("foorir-lang", value));
                setLocal(value);
            }
            return fun(): Any? {
                // Both components are resolved by name on every render call.
                val _component_uni_navbar = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
                // The inner view is keyed by the current locale value, so a locale change gives it
                // a new key and rebuilds all rows with fresh check marks.
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_navbar, _uM("title" to _ctx.`$t`("page.lang"), "statusBar" to "", "onBack" to back), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("key" to _ctx.`$locale`.value), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(langLabels, fun(item, index, __index, _cached): Any {
                                // Each row is keyed by its label. The check icon is hidden with
                                // vShow rather than removed, so every row keeps its icon node, and
                                // it shows only where $locale equals that row's code; for example,
                                // locale "en-US" marks row 1.
                                return _cE("view", _uM("class" to "uni-row jcsb aic p16 lang-item", "key" to item, "onClick" to fun(){
                                    changeLang(index);
                                }), _uA(
                                    _cE("text", null, _tD(item), 1 /* TEXT */),
                                    _cE("view", _uM("class" to "acc jcc", "style" to _nS(_uM("height" to "24px"))), _uA(
                                        withDirectives(_cE("view", null, _uA(
                                            _cV(_component_l_icon, _uM("name" to "check-circle", "color" to unref(currentTheme).getString("theme"), "size" to "20px"), null, 8, _uA(
                                                "color"
                                            ))
                                        ), 512 /* NEED_PATCH */), _uA(
                                            _uA(
                                                vShow,
                                                _ctx.`$locale`.value == langValues[index]
                                            )
                                        ))
                                    ), 4 /* STYLE */)
                                ), 8, _uA(
                                    "onClick"
                                ));
                            }), 64 /* STABLE_FRAGMENT */)
                        ))
                    ), 4 /* STYLE */)
                ), 64 /* STABLE_FRAGMENT */);
            }
            ;
        }
        ;
        /**
         * Computed once on first access, combining this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // p16 pads rows 20 at top and bottom and 16 at the sides; lang-item draws a 1-wide
                // solid bottom border between rows.
                return _uM("p16" to _pS(_uM("paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16)), "lang-item" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#dddddd")));
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or local components, so these option maps
         * stay empty.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
