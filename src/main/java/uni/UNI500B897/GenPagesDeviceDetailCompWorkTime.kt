/*
 * Renders a card that lists a device's work-time ranges. For standalone or network-standalone
 * devices it also adds a settings icon. setup builds a computed workTime list from the
 * comma-separated start_time and end_time fields of deviceConfig and defines the click handler. It
 * then returns a render function that fills the card's default slot with one text line per range.
 * Clicking the card calls setWorkTime, whose guard uses the same two flags that decide whether the
 * "btns" slot exists.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.split

open class GenPagesDeviceDetailCompWorkTime : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	companion object {
		var inheritAttrs = true
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		var setup: (GenPagesDeviceDetailCompWorkTime) -> Any? = fun(__props: GenPagesDeviceDetailCompWorkTime): Any {
			val instance = getCurrentInstance()!!
			val _ctx = instance.proxy as GenPagesDeviceDetailCompWorkTime
			val _cache = instance.renderCache
			// Both start_time and end_time must be non-empty and non-null, or the list is empty.
			// For example, "0800,1300" and "1200,1800" split into two items each, so the list has
			// two entries.
			val workTime = computed<UTSArray<String>>(fun(): UTSArray<String> {
				return if (!((deviceConfig.value)["start_time"] == "" || (deviceConfig.value)["start_time"] == null) && !((deviceConfig.value)["end_time"] == "" || (deviceConfig.value)["end_time"] == null)) {
					val startTimes = (((deviceConfig.value)["start_time"]) as String).split(",")
					val endTimes = (((deviceConfig.value)["end_time"]) as String).split(",")
					// Starts and ends are paired by position: the item at index i in startTimes
					// joins, with "~", the item at the same index in endTimes. Both are passed
					// through hhmmAddColon first.
					startTimes.map(fun(item: String, index: Number): String {
						return hhmmAddColon(item) + "~" + hhmmAddColon(endTimes[index])
					}
					)
				} else {
					UTSArray()
				}
			}
			)
			getCurrentInstance()
			// Only standalone devices may open the work time settings
			val setWorkTime = fun() {
				// This is the same condition that adds the "btns" slot in the render function, so
				// the card click only navigates when that slot is present.
				if (!isAlone.value && !isNetworkAlone.value) {
					return
				}
				goSet("/pages/device/detail/workTimeDialog/workTimeDialog")
			}
			return fun(): Any? {
				val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
				val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
				return _cV(_component_hx_card, _uM("class" to "f1", "title" to `$t`(_ctx, "device.workTime"), "onClick" to setWorkTime), createSlots(_uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE(Fragment, null, RenderHelpers.renderList(unref(workTime), fun(time, __key, __index, _cached): Any {
							// The text color comes from the "info" entry of currentTheme. Each
							// line is keyed by its own range string.
							return _cE("text", _uM("class" to "fs16 mt10", "style" to _nS(_uM("color" to unref(currentTheme).getString("info"))), "key" to time), _tD(time), 5)
						}
						), 128)
					)
				}
				), "_" to 2), _uA(
					if (isTrue(unref(isAlone) || unref(isNetworkAlone))) {
						// When neither flag is set, this entry is null and the card gets no "btns"
						// slot.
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
						null
					}
				)), 1032, _uA(
					"title"
				))
			}
		}
		// No component styles are declared, so an empty list is passed to _nCS.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray())
		}
	}
}
