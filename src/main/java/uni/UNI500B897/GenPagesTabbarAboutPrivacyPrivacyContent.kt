/*
 * Renders the privacy modal's body as a scroll-view holding two translated texts, the
 * about.privacy string followed by the about.user string. It takes no props, emits nothing and
 * defines no styles of its own, so its look comes from shared utility classes.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The body of the privacy modal: the privacy policy and the user agreement it asks consent to.
 */
open class GenPagesTabbarAboutPrivacyPrivacyContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * setup only captures the component proxy; the returned render function looks both texts
         * up again on each render rather than once in setup.
         */
        var setup: (__props: GenPagesTabbarAboutPrivacyPrivacyContent) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenPagesTabbarAboutPrivacyPrivacyContent
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "f1 plr16"), _uA(
                    _cE("text", _uM("class" to "fs16 mt10"), _tD(_ctx.`$t`("about.privacy")), 1),
                    _cE("text", _uM("class" to "fs16 mt10"), _tD(_ctx.`$t`("about.user")), 1)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
