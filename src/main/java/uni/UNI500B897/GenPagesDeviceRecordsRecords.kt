/*
 * Builds the device-records page: a Page subclass that reads and writes its exposed functions
 * through the component's $exposed map, plus a companion that holds its styles, option fields and
 * setup. The setup creates reactive refs and computed values and wires them into action objects
 * that share those refs. It then exposes five of the actions, registers load, ready and back-press
 * hooks, and returns the render content. Because the actions hold the same ref instances, a change
 * made by one, such as a new index or a list fetched by getList, is seen by the computed date
 * text, the export steps and the rendered view.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref as KRef

open class GenPagesDeviceRecordsRecords : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String? = null) : super(__ins, __renderer)
    /**
     * Each exposed property has no backing field. The getter unwraps the entry that setup stored
     * under the same key via expose and casts it to the function type, and the setter writes that
     * key back with setRefValue. The two stay in step only while the keys match those passed to
     * expose.
     */
    open var setDate: (dates: UTSArray<String>) -> Unit
        get() {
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
    /**
     * Unlike setDate and clearTodayData, this property and clearAllData return a UTSPromise, so a
     * caller can wait for the clear to finish.
     */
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
        // Built once, on first use, from this page's styles0 together with the app-wide GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * styles0 is a getter, so each read builds a new map; styles reads it only inside its lazy
         * initializer, so the merge happens once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM<String, Map<String, Map<String, Any>>>("record-page" to _pS(_uM<String, Any>("flex" to 1, "paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "date-text" to _pS(_uM<String, Any>("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingRight" to 7, "paddingBottom" to 8, "paddingLeft" to 7, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7)), "charts" to _pS(_uM<String, Any>("width" to "750rpx", "height" to "500rpx")), "table-head" to _pS(_uM<String, Any>("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "color" to "#ffffff")), "export-icon" to _pS(_uM<String, Any>("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 10, "transform" to "translateX(5px)")), "table-value" to _pS(_uM<String, Any>("paddingTop" to 4, "paddingRight" to 16, "paddingBottom" to 4, "paddingLeft" to 16)), "table-item" to _pS(_uM<String, Any>("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#dddddd", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#dddddd")), "disabled-btn" to _pS(_uM<String, Any>("opacity" to 0.6)))
            }
        val setup = fun(__props: GenPagesDeviceRecordsRecords, setupContext: SetupContext): Any? {
            val expose = setupContext.expose
            // The !! throws if getCurrentInstance returns null, so setup cannot go on without a
            // current instance; __ctx is that instance's proxy cast back to this page type and is
            // handed to the render content.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesDeviceRecordsRecords
            val __cache = __ins.renderCache
            // direction is created first because hasIn, hasOut and isTotal are each computed from
            // it.
            val direction = computed(DirectionGetter)
            val hasIn = computed(HasInDirection(direction))
            val hasOut = computed(HasOutDirection(direction))
            val isTotal = computed(IsTotalDirection(direction))
            val select = _uA(
                "select.hour",
                "select.day",
                "select.week",
                "select.month",
                "select.year"
            )
            // index starts at 0 and the same ref is given to dateText, getList, setDate and
            // selectDate, so a change made through any of them changes the date text.
            val index = ref<Number>(0)
            // The four ranges are fixed when setup runs. dayRange starts and ends today,
            // lastSevenDays starts seven days back and weekRange seven weeks back, all as
            // YYYY-MM-DD. monthRange starts six months back and uses YYYY-MM, so its strings carry
            // no day part.
            val dayRange = ref(QueryDate(
                dayuts().format("YYYY-MM-DD"),
                dayuts().format("YYYY-MM-DD")
            ))
            val lastSevenDays = ref(QueryDate(
                dayuts().subtract(7, "day").format("YYYY-MM-DD"),
                dayuts().format("YYYY-MM-DD")
            ))
            val weekRange = ref(QueryDate(
                dayuts().subtract(7, "week").format("YYYY-MM-DD"),
                dayuts().format("YYYY-MM-DD")
            ))
            val monthRange = ref(QueryDate(
                dayuts().subtract(6, "month").format("YYYY-MM"),
                dayuts().format("YYYY-MM")
            ))
            val list = ref(UTSArray<UTSJSONObject>())
            val instance = getCurrentInstance()
            // dateText reads index and all four ranges, so a change to any of those refs
            // recomputes it.
            val dateText = computed(DateTextGetter(index, monthRange, weekRange, lastSevenDays, dayRange))
            // Boxed so the handlers below share one mutable value
            val oldScrollTop = KRef.ObjectRef<Number>()
            oldScrollTop.element = 0
            val scrollTop = ref<Number>(0)
            val loading = ref(false)
            val moreFlag = ref(false)
            val deviceId = ref("")
            val recordSyncTime = computed(RecordSyncTime())
            val moreStatus = computed(MoreStatusText(loading, moreFlag))
            // queryIndex is a boxed Number starting at 0, not a reactive ref, shared by getList,
            // formatExportData and exportData; writing it triggers no recomputation.
            val queryIndex = KRef.ObjectRef<Number>()
            queryIndex.element = 0
            val getList = GetListAction(deviceId, dateText, index, queryIndex, loading, list)
            // scrolling and search hold the same oldScrollTop box, so a value the tracker writes
            // is what search reads.
            val scrolling = ScrollTopTracker(oldScrollTop)
            val search = GenPagesDeviceRecordsRecordsSearch(recordSyncTime, instance, getList, scrollTop, oldScrollTop)
            val formatExportData = FormatExportDataAction(queryIndex, instance, isTotal, hasIn, hasOut, list)
            val exportData = ExportDataAction(list, instance, select, queryIndex, deviceId, formatExportData)
            val clearRecord = ClearRecordAction(instance, deviceId, getList)
            val handleClearToday = ClearTodayCallAction(instance)
            val clearTodayRecord = ClearTodayAction(instance, handleClearToday)
            val handleClearAll = ClearAllAction(instance)
            val clearAllRecord = ClearAllRecordAction(instance, handleClearAll)
            // BooleanRef starts false; syncMonthData, onDataSyncClick and the back-press handler
            // all read and write this one flag.
            val isDataSyncIng = KRef.BooleanRef()
            val syncMonthData = GenPagesDeviceRecordsRecordsSyncMonthData(instance, deviceId, isDataSyncIng, getList)
            val onDataSyncClick = DataSyncClickAction(isDataSyncIng, instance, deviceId, syncMonthData)
            val back = RecordBackAction
            val setDate = GenPagesDeviceRecordsRecordsSetDate(index, monthRange, weekRange, lastSevenDays, dayRange)
            val selectDate = GenPagesDeviceRecordsRecordsSelectDate(dateText, index, monthRange)
            val showBtnModal = GenPagesDeviceRecordsRecordsShowBtnModal(deviceId, instance)
            // These keys must match those the exposed properties read; note that clearAppData maps
            // to clearRecord, not to a function of the same name.
            expose(_uM(
                "setDate" to setDate,
                "onDataSyncClick" to onDataSyncClick,
                "clearAppData" to clearRecord,
                "clearTodayData" to clearTodayRecord,
                "clearAllData" to clearAllRecord
            ))
            // OnLoadSnHandler gets the deviceId ref. DelayedListLoader gets getList.
            onLoad(OnLoadSnHandler(deviceId))
            onReady(DelayedListLoader(getList))
            onBackPress(OnBackPressHandler(isDataSyncIng))
            // Every ref, computed value and action the view binds to is passed in one positional
            // call, so the order here must match the order of DeviceRecordsContent's constructor
            // parameters.
            return DeviceRecordsContent(
                __ctx,
                back,
                recordSyncTime,
                index,
                select,
                dateText,
                onDataSyncClick,
                search,
                direction,
                hasIn,
                hasOut,
                isTotal,
                exportData,
                scrollTop,
                scrolling,
                list,
                showBtnModal,
                selectDate
            )
        }
        /**
         * These component options declare no props, injections, emits or child components, and
         * inheritAttrs stays true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM<String, Any>())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
