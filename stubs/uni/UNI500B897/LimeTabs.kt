// Stands in for the lime-tabs uni_module (l-tabs, l-tab-panel): a row of the panels' labels and the selected panel, v-model of the selected value.
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/** The l-tab-panel nodes of the default slot, in order. */
private fun panels(n: VNode): List<VNode> = if (n.type === Fragment) n.children.flatMap(::panels) else if (n.component != null) listOf(n) else emptyList()

open class GenUniModulesLimeTabsComponentsLTabsLTabs(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var activeColor: String? by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesLimeTabsComponentsLTabsLTabs): Any? {
            val __ins = getCurrentInstance()!!
            val current = useModel<Number>(__ins.props, "modelValue")
            return fun(): Any? {
                val list = panels(renderSlot(__props.`$slots`, "default"))
                val selected = { p: VNode -> numberEquals(p.props?.get("value") as Number, current.value) }
                return _cE("view", _uM("class" to "l-tabs"), _uA(
                    _cE("view", _uM("class" to "l-tabs__nav uni-row"), UTSArray.from(list.map { p ->
                        _cE("text", _uM("class" to "l-tabs__item", "style" to _nS(_uM("color" to (if (selected(p)) __props.activeColor else null))), "onClick" to fun() {
                            current.value = p.props?.get("value") as Number
                        }), _tD(p.props?.get("label")))
                    })),
                    _cE("view", _uM("class" to "f1"), UTSArray.from(list.map { p -> withDirectives(p, _uA(_uA(vShow, selected(p)))) }))
                ))
            }
        }
        var emits = _uM<String, Any?>("update:modelValue" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "default" to 0), "activeColor" to _uM("type" to "String")))
    }
}

open class GenUniModulesLimeTabsComponentsLTabPanelLTabPanel(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var setup = fun(__props: GenUniModulesLimeTabsComponentsLTabPanelLTabPanel): Any? {
            return fun(): Any? = _cE("view", _uM("class" to "l-tab-panel"), _uA(renderSlot(__props.`$slots`, "default")))
        }
        var props = _nP(_uM("value" to _uM("type" to "Number"), "label" to _uM("type" to "String")))
    }
}

val GenUniModulesLimeTabsComponentsLTabsLTabsClass = CreateVueComponent(GenUniModulesLimeTabsComponentsLTabsLTabs::class.java)
val GenUniModulesLimeTabsComponentsLTabPanelLTabPanelClass = CreateVueComponent(GenUniModulesLimeTabsComponentsLTabPanelLTabPanel::class.java)
