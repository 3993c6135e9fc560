package uni.UNI500B897

import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

open class GenComponentsHxSelectHxSelect : io.dcloud.uniapp.vue.VueComponent {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNUSED_PARAMETER")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = _ctx.`$`.renderCache
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        return _cE("view", _uM("class" to "uni-row aic jce hx-select", "onClick" to _ctx.selectModal), _uA(
            withDirectives(_cE("text", _uM("class" to "fs14", "key" to _ctx.showHolder, "style" to _nS(_uM("color" to _ctx.theme.getString("holder")))), _tD(_ctx.`$t`("holder.select")), 5), _uA(
                _uA(
                    vShow,
                    _ctx.showHolder
                )
            )),
            withDirectives(_cE("text", _uM("class" to "fs14", "key" to _ctx.showHolder, "style" to _nS(_uM("color" to _ctx.theme.getString("title")))), _tD(if (_ctx.showHolder) "" else _ctx.list[_ctx.modelValue]), 5), _uA(
                _uA(
                    vShow,
                    !_ctx.showHolder
                )
            )),
            _cV(_component_l_icon, _uM("name" to "chevron-down", "color" to "#8a8a8a", "size" to "16px"))
        ), 8, _uA(
            "onClick"
        ))
    }
    open var modelValue: Number by `$props`
    open var list: UTSArray<String> by `$props`
    open var theme: UTSJSONObject by `$data`
    open var showHolder: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("theme" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            return currentTheme.value
        }
        ), "showHolder" to computed<Boolean>(fun(): Boolean {
            // placeholder is shown when nothing is selected or there is nothing to choose from
            return numberEquals(this.modelValue, -1) || numberEquals(this.list.length, 0)
        }
        ))
    }
    open var selectModal: KFunction<Unit> = ::gen_selectModal_fn
    open fun gen_selectModal_fn() {
        showActionSheet(ShowActionSheetOptions(itemList = this.list, cancelText = this.`$t`("button.cancel"), success = fun(res: ShowActionSheetSuccess){
            this.`$emit`("update:modelValue", res.tapIndex)
        }
        ))
    }
    companion object {
        var name = "hx-select"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true, "default" to -1), "list" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys = _uA(
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsHxSelectHxSelect.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("hx-select" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#f7f7f7")))
            }
    }
}
