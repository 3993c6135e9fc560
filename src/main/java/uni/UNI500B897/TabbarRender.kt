/*
 * Renders the tab bar page from one shared currentType ref: a content view with one page slot per
 * tab, then the hx-tabbar component. The tab bar gets the ref's value as modelValue and a
 * TabbarTypeUpdate bound to the same ref. Picking a tab writes the ref, and the next render swaps
 * the page.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal open class TabbarRender : () -> VNode {
    private var currentType: Ref<String>;
    constructor(currentType: Ref<String>){
        this.currentType = currentType;
    }
    // Shows the page of the selected tab above the tab bar bound to currentType.
    override fun invoke(): VNode {
        val _component_hx_tabbar = resolveEasyComponent("hx-tabbar", GenComponentsHxTabbarHxTabbarClass);
        // With currentType "device" only the first slot gets the index page, and with "about" only
        // the second gets the about page. Any other value shows neither page, and keys 0 and 1
        // keep the two pages apart.
        return _cE(Fragment, null, _uA<VNode>(
            _cE("view", _uM("class" to "f1"), _uA(
                if (unref(currentType) == "device") {
                    _cV(unref(GenPagesTabbarIndexIndexClass), _uM("key" to 0))
                } else {
                    _cC("v-if", true)
                }
                ,
                if (unref(currentType) == "about") {
                    _cV(unref(GenPagesTabbarAboutAboutClass), _uM("key" to 1))
                } else {
                    _cC("v-if", true)
                }
                
            ))
            ,
            _cV(_component_hx_tabbar, _uM("modelValue" to unref(currentType), "onUpdate:modelValue" to TabbarTypeUpdate(currentType)), null, 8, _uA(
                "modelValue"
            ))
        ), 64);
    }
}
