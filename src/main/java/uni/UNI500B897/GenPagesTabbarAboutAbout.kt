/*
 * Renders a tab page with a header bar in the current theme's colors and a list holding one entry
 * that opens the language page. The companion's setup runs once per instance: it gets the live
 * component, defines a navigation helper and returns a render closure. That closure resolves the
 * list components, reads theme colors and translated text, and builds the view tree each time it
 * is called. Component options and styles sit in the companion as well, and styles are built
 * lazily from styles0.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabbarAboutAbout(
    __ins: ComponentInternalInstance,
  ): VueComponent(__ins) {
    companion object {
        // Builds the page and returns its render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabbarAboutAbout) -> Any? = fun(__props): Any? {
            // The !! makes setup throw if there is no current component instance, so this must run
            // during component setup.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this page class so the render closure can call `$t` for
            // translated strings.
            val _ctx = __ins.proxy as GenPagesTabbarAboutAbout
            val _cache = __ins.renderCache
            // Both the page path and the list item that passes it are fixed here; goPage adds
            // nothing beyond calling navigateTo with that URL.
            val goPage = fun(path: String) {
                navigateTo(NavigateToOptions(url = path))
            }
            // This closure is called on each render, so the theme colors and translated titles
            // below are read again every time.
            return fun(): Any? {
                val _component_hx_list_item = resolveEasyComponent("hx-list-item", GenComponentsHxListItemHxListItemClass)
                val _component_hx_list = resolveEasyComponent("hx-list", GenComponentsHxListHxListClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "about-nav", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("theme")))), _uA(
                        _cE("view", _uM("class" to "uni-status-bar")),
                        _cE("view", _uM("class" to "uni-row about-title aic"), _uA(
                            _cE("text", _uM("style" to _nS(_uA(
                                _uM("font-size" to "22px"),
                                _uM("color" to unref(currentTheme).getString("pageTitle", "#fff"))
                            ))), _tD(_ctx.`$t`("tabbar.about")), 5)
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "f1"), _uA(
                        _cV(_component_hx_list, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_hx_list_item, _uM("title" to _ctx.`$t`("page.lang"), "onClick" to fun(){
                                    goPage("/pages/language/language")
                                }), null, 8, _uA(
                                    "title",
                                    "onClick"
                                ))
                            )
                        }), "_" to 1))
                    ))
                ), 64)
            }
        }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props: Map<String, Map<String, Any?>> = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = _uA()
        open var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The lazy delegate builds the style map once, on first access, by normalizing styles0, so
         * later calls reuse that same result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The getter builds a new map on each read, but styles reads it only once.
                return _uM("about-nav" to _pS(_uM("paddingBottom" to 4)), "about-title" to _pS(_uM("paddingTop" to 10, "paddingLeft" to 16, "paddingRight" to 16, "height" to 40, "justifyContent" to "space-between")))
            }
    }
}
