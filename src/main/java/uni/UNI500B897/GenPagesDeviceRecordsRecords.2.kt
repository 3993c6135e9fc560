package uni.UNI500B897

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref

/**
 * Page whose exposed functions live in `$exposed`; each property below reads and writes that map
 * by name.
 */
open class GenPagesDeviceRecordsRecords : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String? = null) : super(__ins, __renderer) {}
	open var setDate: (dates: UTSArray<String>) -> Unit
		get() {
			// The cast throws if "setDate" is absent or holds another function type; the other
			// getters behave the same way.
			return unref(this.`$exposed`["setDate"]) as (dates: UTSArray<String>) -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "setDate", value)
		}
	open var onDataSyncClick: () -> Unit
		get() {
			return unref(this.`$exposed`["onDataSyncClick"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "onDataSyncClick", value)
		}
	open var clearAppData: () -> UTSPromise<Unit>
		get() {
			return unref(this.`$exposed`["clearAppData"]) as () -> UTSPromise<Unit>
		}
		set(value) {
			setRefValue(this.`$exposed`, "clearAppData", value)
		}
	open var clearTodayData: () -> Unit
		get() {
			return unref(this.`$exposed`["clearTodayData"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "clearTodayData", value)
		}
	open var clearAllData: () -> UTSPromise<Unit>
		get() {
			return unref(this.`$exposed`["clearAllData"]) as () -> UTSPromise<Unit>
		}
		set(value) {
			setRefValue(this.`$exposed`, "clearAllData", value)
		}
	companion object {
		/**
		 * sn stays empty until onLoad fills it. The back handler holds this same BooleanRef, which
		 * starts false, so any change to isSync is seen on the next back press.
		 */
		var setup: (__props: GenPagesDeviceRecordsRecords, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
			val sn = ref("")
			val isSync = Ref.BooleanRef()
			onLoad(OnLoadSnHandler(sn))
			// Back navigation is blocked while a sync is running
			onBackPress(OnBackPressHandler(isSync))
			return fun(): Any? {
				return null
			}
		}
		/**
		 * Built once on first access, whereas styles0 builds fresh maps every time it is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// record-page pads its bottom by the safe-area inset so the last rows are not
				// hidden behind it.
				return _uM<String, Map<String, Map<String, Any>>>("record-page" to _pS(_uM<String, Any>("flex" to 1, "paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "date-text" to _pS(_uM<String, Any>("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingRight" to 7, "paddingBottom" to 8, "paddingLeft" to 7, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7)), "charts" to _pS(_uM<String, Any>("width" to "750rpx", "height" to "500rpx")), "table-head" to _pS(_uM<String, Any>("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "color" to "#ffffff")), "export-icon" to _pS(_uM<String, Any>("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 10, "transform" to "translateX(5px)")), "table-value" to _pS(_uM<String, Any>("paddingTop" to 4, "paddingRight" to 16, "paddingBottom" to 4, "paddingLeft" to 16)), "table-item" to _pS(_uM<String, Any>("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#dddddd", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#dddddd")), "disabled-btn" to _pS(_uM<String, Any>("opacity" to 0.6)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM<String, Any>())
		var propsNeedCastKeys: UTSArray<String> = _uA<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
