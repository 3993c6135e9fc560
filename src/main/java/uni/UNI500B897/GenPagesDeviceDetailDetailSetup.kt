package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.NavigateToOptions
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

val GenPagesDeviceDetailDetailSetup = fun(__props: GenPagesDeviceDetailDetail): Any {
    val currentInstance = getCurrentInstance()!!
    val detail = currentInstance.proxy as GenPagesDeviceDetailDetail
    currentInstance.renderCache
    val instance = getCurrentInstance()
    // Whether the location check has already run for the current page show
    var locationChecked = false
    // Always calls onReady. The forced update runs only on the first call after each page show.
    val checkLocation = fun(onReady: () -> Unit) {
        if (!locationChecked) {
            locationChecked = true
            instance?.proxy?.`$forceUpdate`()
        }
        onReady()
    }
    // Whether the Bluetooth check has already passed
    var bleChecked = false
    // Once bleChecked is set, later taps resolve at once without repeating the location check.
    val checkBleIsOpen = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (bleChecked) {
                return@w
            }
            checkLocation(fun() {
                bleChecked = true
                instance?.proxy?.`$forceUpdate`()
            })
        })
    }
    val back = fun() {
        uni_navigateBack(null)
    }
    val getCurrentDetail = fun() {
    }
    // Pull-to-refresh handler. It re-renders after getCurrentDetail returns.
    val refresherrefresh = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            getCurrentDetail()
            instance?.proxy?.`$forceUpdate`()
        })
    }
    val setDeviceTime = fun() {
    }
    val goRecord = fun() {
        uni_navigateTo(NavigateToOptions(url = "/pages/device/history"))
    }
    val customHide = fun() {
    }
    onLoad(fun(_options: OnLoadOptions) {
        instance?.proxy?.`$forceUpdate`()
    })
    watch(fun(): Any? {
        return null
    }, fun(_newValue: Any?) {
        // Skips the location check once Bluetooth has been marked checked.
        if (!bleChecked) {
            checkLocation(fun() {
                bleChecked = true
            })
        }
    })
    onPageShow(fun() {
        // Reset so every page show repeats the location check. bleChecked is never reset, so the
        // Bluetooth check stays done for this page's lifetime.
        locationChecked = false
        checkLocation(fun() {})
    })
    onPageHide(fun() {
        customHide()
    })
    onUnload(fun() {
        customHide()
    })
    // Returning false keeps the default back navigation.
    onBackPress(fun(_options: OnBackPressOptions): Boolean? {
        return false
    })
    return fun(): Any? {
        return _cE("scroll-view", _uM("refresher-enabled" to true, "onRefresherrefresh" to refresherrefresh), _uA(
            _cE("view", _uM("onClick" to back)),
            _cE("view", _uM("onClick" to goRecord)),
            _cE("view", _uM("onClick" to setDeviceTime)),
            _cE("view", _uM("onClick" to checkBleIsOpen))
        ))
    }
}
