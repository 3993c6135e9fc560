/*
 * Renders a tappable card that shows a device's record cycle, upload cycle and count direction,
 * and opens the counting-rule page when tapped. setup derives three computed strings from
 * deviceConfig, directionOptions and model, and then returns a render function that reads them
 * through unref. Visibility depends on three flags: isNetwork and isNetworkAlone decide whether
 * the upload column shows and whether a tap navigates, and isAlone or isNetworkAlone adds a
 * settings-icon slot.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createSlots
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Has no instance state; all behaviour comes from the companion's setup and options.
 */
open class GenPagesDeviceDetailCompCountRule : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	
	companion object {
		var setup: (__props: GenPagesDeviceDetailCompCountRule) -> Any = fun(__props: GenPagesDeviceDetailCompCountRule): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesDeviceDetailCompCountRule
			val _cache = __ins.renderCache
			// Kept so the computed values below can call the proxy's $t translator when they
			// re-evaluate later.
			val ctx = getCurrentInstance()
			// 当前计数方向
			val currentDir = computed<Any>(fun(): Any {
				// Matches by numeric equality on value, so a count_direction with no matching
				// option (or one without a label) yields "-".
				val option = directionOptions.find(fun(item: UTSJSONObject): Boolean {
					return numberEquals(item.get("value"), deviceConfig.value.get("count_direction"))
				}
				)
				if (option === null || option.get("label") == null) {
					return "-"
				}
				// For model FV801, onlyIn and onlyOut use the onlyLeft and onlyRight keys; every
				// other case translates the option's own label key.
				if (model.value == "FV801") {
					if (option.get("value") == "onlyIn") {
						return ctx!!.proxy!!.`$t`("select.onlyLeft")
					} else if (option.get("value") == "onlyOut") {
						return ctx!!.proxy!!.`$t`("select.onlyRight")
					} else {
						return ctx!!.proxy!!.`$t`(option.get("label") as String)
					}
				}
				return ctx!!.proxy!!.`$t`(option.get("label") as String)
			}
			)
			// 录制周期
			val recordCycle = computed<String>(fun(): String {
				// -1 is the default for a missing record_cycle and works as a sentinel; for
				// example, 5 gives "5" and then "5min", while a missing value gives "-" and then
				// "-min".
				val cycle = deviceConfig.value.getNumber("record_cycle", -1)
				if (numberEquals(cycle, -1)) {
					return "-"
				}
				return cycle.toString(10)
			}
			)
			// 上传周期
			val uploadCycle = computed<String>(fun(): String {
				// Same -1 sentinel handling as recordCycle, but reads report_cycle.
				val cycle = deviceConfig.value.getNumber("report_cycle", -1)
				if (numberEquals(cycle, -1)) {
					return "-"
				}
				return cycle.toString(10)
			}
			)
			// 跳转计数规则
			val goCountRule = fun(){
				// A tap is ignored when the device is networked but not networked-alone, which is
				// exactly the case in which the upload column is visible.
				if (isNetwork.value && !isNetworkAlone.value) {
					return
				}
				// The raw count_direction value is passed on as the dir query parameter.
				goSet("/pages/device/detail/counterRule/counterRule?dir=" + deviceConfig.value.get("count_direction").toString(10))
			}
			return fun(): Any? {
				val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
				// The card itself carries the click handler, so a tap anywhere on it calls
				// goCountRule.
				return _cV(resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass), _uM("class" to "mt16", "onClick" to goCountRule), createSlots(_uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					// The upload column's key combines both network flags, so a change to either
					// flag gives the view a new key; vShow then hides the column unless the device
					// is networked and not networked-alone.
					return _uA(
						_cE("view", _uM("class" to "uni-row jcsa"), _uA(
							_cE("view", _uM("class" to "aic"), _uA(
								_cE("text", _uM("class" to "fs18", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), _tD(_ctx.`$t`("device.recordCycle")), 5),
								_cE("text", _uM("class" to "fs16 mt10", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(recordCycle)) + "min", 5)
							)),
							withDirectives(_cE("view", _uM("class" to "aic", "key" to unref(isNetwork).toString() + "-" + unref(isNetworkAlone).toString()), _uA(
								_cE("text", _uM("class" to "fs18", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), _tD(_ctx.`$t`("device.uploadCycle")), 5),
								_cE("text", _uM("class" to "fs16 mt10", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(uploadCycle)) + "min", 5)
							)), _uA(
								_uA(vShow, unref(isNetwork) && !unref(isNetworkAlone))
							)),
							_cE("view", _uM("class" to "aic"), _uA(
								_cE("text", _uM("class" to "fs18", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), _tD(_ctx.`$t`("device.direction")), 5),
								_cE("text", _uM("class" to "fs16 mt10", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(currentDir)), 5)
							))
						))
					)
				}
				), "_" to 2), _uA(
					if (isTrue(unref(isAlone) || unref(isNetworkAlone))) {
						// The btns slot exists only for alone or networked-alone devices; the icon
						// inside it is also keyed and shown by isCurrentDevice.
						_uM("name" to "btns", "fn" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								withDirectives(_cV(_component_l_icon, _uM("key" to unref(isCurrentDevice), "name" to "setting", "color" to unref(currentTheme).getString("theme"), "size" to "18px"), null, 8, _uA(
									"color"
								)), _uA(
									_uA(vShow, unref(isCurrentDevice))
								))
							)
						}
						), "key" to "0")
					} else {
						// With null here, no btns slot is passed to hx-card.
						null
					}
				)), 1024)
			}
		}
		var name = "count-rule"
		/**
		 * No component styles are registered, so _nCS gets an empty array.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray())
		}
		var inheritAttrs = true
		var inject = _uM<String, Map<String, Any>>()
		/**
		 * Declares no props; all of setup's data comes from package-level values rather than from
		 * props.
		 */
		var props = _nP(_uM())
		var propsNeedCastKeys = UTSArray<String>()
		var emits = _uM<String, Any>()
		var components = _uM<String, CreateVueComponent>()
	}
}
