package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM

open class GenPagesTabbarAboutPrivacyModalPrivacyModal: Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_privacy_content = resolveComponent("privacy-content")
		val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
		return _cE("view", _uM("class" to "f1 uni-row page-privacy aic jcc"), _uA(
			_cE("view", _uM("class" to "dialog-body f1"), _uA(
				_cE("view", _uM("class" to "uni-row jcsb aic dialog-title"), _uA(
					_cE("text", _uM("class" to "fs20", "style" to _nS(_uM("color" to _ctx.theme.getString("title")))), _tD(_ctx.`$t`("app.persion")), 5)
				)),
				_cE("view", _uM("class" to "f1"), _uA(
					_cV(_component_privacy_content)
				)),
				_cE("view", _uM("class" to "uni-row dialog-btn"), _uA(
					_cV(_component_l_button, _uM("class" to "f1", "shape" to "round", "onClick" to _ctx.reject), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(_tD(_ctx.`$t`("button.disagree")))
					}), "_" to 1), 8, _uA("onClick")),
					_cV(_component_l_button, _uM("class" to "f1 ml10", "shape" to "round", "open-type" to "agreePrivacyAuthorization", "type" to "primary", "onClick" to _ctx.agree), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(_tD(_ctx.`$t`("button.agree")))
					}), "_" to 1), 8, _uA("onClick"))
				))
			))
		))
	}
	open var theme: UTSJSONObject by `$data`
	override fun data(): Map<String, Any?> {
		return _uM("theme" to computed(fun(): UTSJSONObject {
			return currentTheme.value
		}))
	}
	open var agree = ::gen_agree_fn
	open fun gen_agree_fn() {
		setAgreePrivacy(true)
		closeDialogPage(CloseDialogPageOptions(this.`$page`))
	}
	open var reject = ::gen_reject_fn
	open fun gen_reject_fn() {
		resetPrivacyAuthorization()
		setAgreePrivacy(false)
		closeDialogPage(CloseDialogPageOptions(this.`$page`))
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0), _uA(GenApp.styles))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("page-privacy" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.2)", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "dialog-body" to _pS(_uM("borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "height" to 500, "backgroundColor" to "#ffffff")), "dialog-title" to _pS(_uM("paddingTop" to 16, "paddingLeft" to 16, "paddingRight" to 16)), "dialog-btn" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "marginBottom" to 10)), "close-box" to _pS(_uM("backgroundColor" to "#dddddd", "width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM("privacyContent" to GenPagesTabbarAboutPrivacyPrivacyContentClass)
	}
}
