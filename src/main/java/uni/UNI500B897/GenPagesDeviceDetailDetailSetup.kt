package uni.UNI500B897

import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.watch
import kotlin.jvm.internal.Ref.BooleanRef

val GenPagesDeviceDetailDetailSetup = fun(__props: GenPagesDeviceDetailDetail): Any? {
    val currentInstance = getCurrentInstance()!!
    val detail = currentInstance.proxy as GenPagesDeviceDetailDetail
    currentInstance.renderCache
    val instance = getCurrentInstance()
    // Set when the user was sent to the location settings; the next page show checks again.
    val isSetLocation = BooleanRef()
    // Bluetooth is on: location next, then connect or disconnect.
    val checkLocation = CheckLocation(instance, isSetLocation)
    // Set when Bluetooth was off at the tap; the adapter turning on resumes the check.
    val bleBefore = BooleanRef()
    val checkBleIsOpen = CheckBleIsOpen(checkLocation, bleBefore, instance)
    val back = GoBack
    val getCurrentDetail = GetCurrentDetail
    // Pull-to-refresh: BLE info when connected, else the stored row.
    val refresherrefresh = RefresherRefresh(currentInstance, getCurrentDetail)
    val setDeviceTime = SetDeviceTime
    val goRecord = GoRecord
    val customHide = CustomHide
    onLoad(OnLoadHandler(instance))
    watch(BleActiveCheck, BleStateChange(bleBefore, checkLocation))
    onPageShow(LocationReset(isSetLocation, checkLocation))
    onPageHide(customHide)
    onUnload(HideAndDisconnect(customHide))
    onBackPress(DetailBackPressHandler)
    return DeviceDetailPage(detail, back, refresherrefresh, currentInstance, goRecord, setDeviceTime, checkBleIsOpen)
}
