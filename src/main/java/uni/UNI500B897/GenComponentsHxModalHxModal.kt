/*
 * Renders a modal panel: a status-bar spacer, a themed header with the title and a close button,
 * the caller's default slot, and an optional full-width primary button. The setup closure keeps
 * local refs for the button label and its visibility. initConfig fills them from props on page
 * load, and a watch effect re-syncs visibility whenever hideOk changes. The close button emits
 * "cancel" and the primary button emits "submit". Parents can call the exposed setScrollTop to
 * move the scroll-view, which is rendered only when scroll is true.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsHxModalHxModal : VueComponent {
	constructor(instance: ComponentInternalInstance) : super(instance) {}
	open var loading: Boolean? by `$props`
	open var title: String? by `$props`
	open var okText: String? by `$props`
	open var hideOk: Boolean? by `$props`
	open var scroll: Boolean by `$props`
	/**
	 * Reads and writes the function that setup publishes under the "setScrollTop" key of the
	 * exposed map.
	 */
	open var setScrollTop: (top: Any) -> UTSPromise<Unit>
		get() {
			return unref(`$exposed`["setScrollTop"]) as (top: Any) -> UTSPromise<Unit>
		}
		set(value) {
			setRefValue(`$exposed`, "setScrollTop", value)
		}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsHxModalHxModal, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
			val `$exposed` = ctx.expose;
			// The non-null assertion relies on setup running inside an active component instance.
			val __ins: ComponentInternalInstance = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsHxModalHxModal
			val `_cache` = __ins.renderCache;
			fun emits(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			val props = __props
			val pxy = getCurrentInstance()!!.proxy
			val scrollRef = ref<UniElement?>(null)
			// Starts empty and stays empty until onLoad runs initConfig, so the button has no
			// label before then.
			val okText = ref("")
			val cshowOk = ref(true)
			// A missing or empty okText prop falls back to the translated "button.ok" text. hideOk
			// overrides the default only when non-null; for example, hideOk=true gives
			// cshowOk=false.
			val initConfig = fun(){
				if (props.okText != null && props.okText != "") {
					okText.value = props.okText as String
				} else {
					okText.value = pxy!!.`$t`("button.ok")
				}
				if (props.hideOk != null) {
					cshowOk.value = props.hideOk == false
				}
			}
			// Resolves without scrolling while scrollRef is null, which is the case whenever
			// scroll is false. Awaiting nextTick lets pending content render before scrollHeight
			// is read. "top" scrolls to 0 and "bottom" to scrollHeight; any other string does
			// nothing. Non-strings are cast to Number and used as the offset.
			val setScrollTop = fun(top: Any): UTSPromise<Unit> {
				return wrapUTSPromise /* suspend */ {
					val `$return` = run{
					if (scrollRef.value == null) {
						return@run Unit
					}
					val p: UTSPromise<Unit?> = nextTick()
					await(p)
					if (UTSAndroid.`typeof`(top) == "string") {
						if ((top as String) == "top") {
							scrollRef.value!!.scrollTo(0, 0)
						} else if (top == "bottom") {
							scrollRef.value!!.scrollTo(0, scrollRef.value!!.scrollHeight)
						}
					} else {
						scrollRef.value!!.scrollTo(0, top as Number)
					}
					return@run Unit
					}
					return@wrapUTSPromise `$return`
				}
			}
			// Re-runs whenever props.hideOk changes, keeping cshowOk in step after load. A null
			// hideOk leaves the previous value in place.
			watchEffect(fun(){
				if (props.hideOk != null) {
					cshowOk.value = props.hideOk == false
				}
			}
			)
			// okText is read from props only here, so later changes to that prop do not update the
			// label.
			onLoad(fun(_options: OnLoadOptions){
				initConfig()
			}
			)
			// Publishes setScrollTop so parent components can call it through the instance.
			`$exposed`(_uM("setScrollTop" to setScrollTop))
			return fun(): Any? {
				val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
				val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "uni-status-bar")),
					_cE("view", _uM("class" to "f1 uni-row", "style" to _nS(_uM("padding-top" to "5px"))), _uA(
						_cE("view", _uM("class" to "dialog-body f1", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("modalBack")))), _uA(
							_cE("view", _uM("class" to "uni-row jcsb aic"), _uA(
								_cE("text", _uM("class" to "fs20", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), _tD(_ctx.title), 5),
								_cE("view", _uM("class" to "uni-row aic jcc close-box", "onClick" to fun(){
									emits("cancel")
								}
								), _uA(
									_cV(_component_l_icon, _uM("name" to "close", "color" to "#fff", "size" to "28px"))
								), 8, _uA(
									"onClick"
								))
							)),
							if (isTrue(_ctx.scroll)) {
								// ref_key binds scrollRef to this scroll-view, so the ref is
								// non-null only in this branch.
								_cE("scroll-view", _uM("key" to 0, "class" to "mt16 f1", "ref_key" to "scrollRef", "ref" to scrollRef), _uA(
									renderSlot(_ctx.`$slots`, "default")
								), 512)
							} else {
								_cE("view", _uM("key" to 1, "class" to "mt16"), _uA(
									renderSlot(_ctx.`$slots`, "default")
								))
							},
							_cE("view", _uM("class" to "uni-row mt16", "style" to _nS(_uM("margin-bottom" to "16px"))), _uA(
								if (isTrue(unref(cshowOk))) {
									// The loading prop drives the button's spinner, and its slot
									// content shows the okText ref.
									_cV(_component_l_button, _uM("key" to 0, "class" to "f1", "loading" to _ctx.loading, "shape" to "round", "type" to "primary", "onClick" to fun(){
										emits("submit")
									}
									), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_tD(unref(okText))
										)
									}
									), "_" to 1), 8, _uA(
										"loading",
										"onClick"
									))
								} else {
									// When the button is hidden, a comment placeholder keeps its
									// position in the child list.
									_cC("v-if", true)
								}
							), 4)
						), 4)
					), 4)
				), 64)
			}
		}
		var name = "hx-modal"
		/**
		 * Built lazily, once, from the single style sheet returned by getStyles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(getStyles0()))
		}
		fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
			return _uM("dialog-body" to _pS(_uM("borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "close-box" to _pS(_uM("backgroundColor" to "#dddddd", "width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Declares the two events this component emits: "cancel" from the close button and
		 * "submit" from the primary button.
		 */
		var emits: Map<String, Any?> = _uM("cancel" to null, "submit" to null)
		/**
		 * Only scroll has a default (false); the other props are optional and may arrive as null.
		 */
		var props = _nP(_uM("loading" to _uM("type" to "Boolean", "required" to false), "title" to _uM("type" to "String", "required" to false), "okText" to _uM("type" to "String", "required" to false), "hideOk" to _uM("type" to "Boolean", "required" to false), "scroll" to _uM("type" to "Boolean", "required" to false, "default" to false)))
		/**
		 * These boolean props are listed so their incoming values get cast.
		 */
		var propsNeedCastKeys = _uA(
			"loading",
			"hideOk",
			"scroll"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
