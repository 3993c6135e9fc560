/*
 * Starts the app. main calls createApp, which installs the i18n translation hook and returns the
 * root component. mountApp then receives that component and pageRoutes, the table that maps each
 * page path to its component class. Because install runs before mounting, components already
 * resolve `$t` through appI18n's Composer on their first render. getApp gives pages a GenUniApp.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.mountApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Wraps GenApp as the root component when the file's top-level values are initialised.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java)

/**
 * The app's pages by path. The first entry, the tab host, is the page the app starts on.
 */
val pageRoutes: UTSArray<PageRoute> by lazy {
    // by lazy builds the list on its first read, which is main's mountApp call, and not when the
    // file loads.
    _uA(
        PageRoute("pages/tabbar/tabbar", GenPagesTabbarTabbarClass, true),
        PageRoute("pages/device/add/add", GenPagesDeviceAddAddClass),
        PageRoute("pages/device/search/search", GenPagesDeviceSearchSearchClass),
        PageRoute("pages/device/detail/detail", GenPagesDeviceDetailDetailClass),
        PageRoute("pages/device/detail/counterRule/counterRule", GenPagesDeviceDetailCounterRuleCounterRuleClass),
        PageRoute("pages/device/detail/log/log", GenPagesDeviceDetailLogLogClass),
        PageRoute("pages/device/detail/setDeviceApn/setDeviceApn", GenPagesDeviceDetailSetDeviceApnSetDeviceApnClass),
        PageRoute("pages/device/detail/setDeviceName/setDeviceName", GenPagesDeviceDetailSetDeviceNameSetDeviceNameClass),
        PageRoute("pages/device/detail/setDeviceTime/setDeviceTime", GenPagesDeviceDetailSetDeviceTimeSetDeviceTimeClass),
        PageRoute("pages/device/detail/setDeviceWifi/setDeviceWifi", GenPagesDeviceDetailSetDeviceWifiSetDeviceWifiClass),
        PageRoute("pages/device/detail/setServer/setServer", GenPagesDeviceDetailSetServerSetServerClass),
        PageRoute("pages/device/detail/workTimeDialog/workTimeDialog", GenPagesDeviceDetailWorkTimeDialogWorkTimeDialogClass),
        PageRoute("pages/device/detail/detectionFault/detectionFault", GenPagesDeviceDetailDetectionFaultDetectionFaultClass),
        PageRoute("pages/device/records/records", GenPagesDeviceRecordsRecordsClass),
        PageRoute("pages/device/records/operate/operate", GenPagesDeviceRecordsOperateOperateClass),
        PageRoute("pages/device/records/progress/progress", GenPagesDeviceRecordsProgressProgressClass),
        PageRoute("pages/device/upgrade/upgrade", GenPagesDeviceUpgradeUpgradeClass),
        PageRoute("pages/common/hx-date-picker/hx-date-picker", GenPagesCommonHxDatePickerHxDatePickerClass),
        PageRoute("pages/common/hx-month-picker/hx-month-picker", GenPagesCommonHxMonthPickerHxMonthPickerClass),
        PageRoute("pages/common/hx-time-picker/hx-time-picker", GenPagesCommonHxTimePickerHxTimePickerClass),
        PageRoute("pages/index/upgrade/upgrade", GenPagesIndexUpgradeUpgradeClass),
        PageRoute("pages/language/language", GenPagesLanguageLanguageClass),
        PageRoute("pages/tabbar/about/appInfo/appInfo", GenPagesTabbarAboutAppInfoAppInfoClass),
        PageRoute("pages/tabbar/about/privacyModal/privacyModal", GenPagesTabbarAboutPrivacyModalPrivacyModalClass),
    )
}

/**
 * Installs the app's i18n, so `$t` and `$locale` use its messages, and hands back the app component.
 */
fun createApp(): CreateVueComponent {
    // This sets I18nHook.translate. Reading appI18n also runs its initializer, which loads every
    // locale's messages.
    appI18n.install()
    // Every call returns the same component object.
    return GenAppClass
}

fun main() {
    // createApp runs before the routes are mounted, so translation is in place for the first page.
    mountApp(createApp(), pageRoutes)
}

/**
 * The running app, as pages reach it.
 */
fun getApp(): GenUniApp {
    // Each call constructs a new GenUniApp instead of returning a stored one.
    return GenUniApp()
}
