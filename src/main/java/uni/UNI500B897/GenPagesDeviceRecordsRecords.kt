package uni.UNI500B897

import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref as KRef

open class GenPagesDeviceRecordsRecords : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // Built once, on first use, from this page's styles0 (an empty map) together with the
        // app-wide GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
        val setup = fun(__props: GenPagesDeviceRecordsRecords, setupContext: SetupContext): Any? {
            val expose = setupContext.expose
            // Throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesDeviceRecordsRecords
            val __cache = __ins.renderCache
            val direction = computed(direction())
            val hasIn = computed(hasIn(direction))
            val hasOut = computed(hasOut(direction))
            val isTotal = computed(isTotal(direction))
            val select = _uA(
                "select.hour",
                "select.day",
                "select.week",
                "select.month",
                "select.year"
            )
            // Index into select. The initial 0 picks "select.hour".
            val index = ref<Number>(0)
            // Start and end are both today.
            val dayRange = ref(QueryDate(
                dayuts().format("YYYY-MM-DD"),
                dayuts().format("YYYY-MM-DD")
            ))
            // Starts seven days before today and ends today.
            val lastSevenDays = ref(QueryDate(
                dayuts().subtract(7, "day").format("YYYY-MM-DD"),
                dayuts().format("YYYY-MM-DD")
            ))
            // Starts seven weeks before today and ends today.
            val weekRange = ref(QueryDate(
                dayuts().subtract(7, "week").format("YYYY-MM-DD"),
                dayuts().format("YYYY-MM-DD")
            ))
            // Uses "YYYY-MM", unlike the other ranges, which use "YYYY-MM-DD". It starts six
            // months before the current month.
            val monthRange = ref(QueryDate(
                dayuts().subtract(6, "month").format("YYYY-MM"),
                dayuts().format("YYYY-MM")
            ))
            val list = ref(UTSArray<UserRecord>())
            val instance = getCurrentInstance()
            val dateText = computed(dateText(index, monthRange, weekRange, lastSevenDays, dayRange))
            // Boxed so the handlers below share one mutable value
            val oldScrollTop = KRef.ObjectRef<Number>()
            oldScrollTop.element = 0
            val scrollTop = ref<Number>(0)
            val loading = ref(false)
            val moreFlag = ref(false)
            val deviceId = ref("")
            val recordSyncTime = computed(recordSyncTime())
            val moreStatus = computed(moreStatus(loading, moreFlag))
            // Boxed so getList and the export helpers share one value. It starts at 0.
            val queryIndex = KRef.ObjectRef<Number>()
            queryIndex.element = 0
            // Built before search, clearRecord and syncMonthData, because each of them takes
            // getList.
            val getList = getList(deviceId, dateText, index, queryIndex, loading, list)
            val scrolling = scrolling(oldScrollTop)
            val search = search(recordSyncTime, instance, getList, scrollTop, oldScrollTop)
            val formatExportData = formatExportData(queryIndex, instance, isTotal, hasIn, hasOut, list)
            val exportData = exportData(list, instance, select, queryIndex, deviceId, formatExportData)
            val clearRecord = clearRecord(instance, deviceId, getList)
            val handleClearToday = handleClearTodayCall(instance)
            val clearTodayRecord = clearTodayRecord(instance, handleClearToday)
            val handleClearAll = handleClearAllCall(instance)
            val clearAllRecord = clearAllRecord(instance, handleClearAll)
            // Boxed flag starts false and is shared by the sync handlers and the back-press
            // handler, so all of them see one value.
            val isDataSyncIng = KRef.BooleanRef()
            val syncMonthData = syncMonthData(instance, deviceId, isDataSyncIng, getList)
            val onDataSyncClick = onDataSyncClick(isDataSyncIng, instance, deviceId, syncMonthData)
            val back = back()
            val setDate = setDate(index, monthRange, weekRange, lastSevenDays, dayRange)
            val selectDate = selectDate(dateText, index, monthRange)
            val showBtnModal = showBtnModal(deviceId, instance)
            // Page methods callable from outside. clearRecord is exposed under the name
            // "clearAppData".
            expose(_uM(
                "setDate" to setDate,
                "onDataSyncClick" to onDataSyncClick,
                "clearAppData" to clearRecord,
                "clearTodayData" to clearTodayRecord,
                "clearAllData" to clearAllRecord
            ))
            // loadHandler gets the deviceId ref. readyHandler gets getList.
            onLoad(loadHandler(deviceId))
            onReady(readyHandler(getList))
            onBackPress(backPressHandler(isDataSyncIng))
            return render(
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
    }
}
