/*
 * Wires the app-wide lifecycle hooks around a Bluetooth device session and holds the global style
 * table. Launch sets the locale, calls the init routines, registers one disconnect listener and
 * creates the log directory. Show and hide update the shared `status` string and schedule or
 * cancel a delayed `destroyBle`, using the shared `timeout` and `isDestroyed` values. The
 * disconnect listener and the hooks read these same values. Back-press needs two presses within
 * 2000 ms before it disconnects and exits, and exit removes the listener that launch registered.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onError
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        var that = this
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch")
            that.initLang();
            setDisconnectToast(true);
            initBle();
            initDb();
            // Registers the disconnect listener once per launch; the `$off` in `onExit` removes
            // it.
            that.handleDisconnect();
            createDir(logDir);
        }
        , __ins)
        onAppShow(fun(_: OnShowOptions) {
            status = "show";
            console.log("App Show");
            // A non-zero `timeout` means an earlier hide scheduled destruction; clearing it keeps
            // the module alive when the app returns within 45000 ms.
            if (!numberEquals(timeout, 0)) {
                clearTimeout(timeout);
            }
            // `isDestroyed` is set by the hide timer or by the disconnect listener, so `initBle`
            // runs again only after one of them called `destroyBle`.
            if (isDestroyed) {
                initBle();
            }
            isDestroyed = false;
        }
        , __ins)
        onAppHide(fun() {
            console.log("App Hide");
            status = "hide";
            setDeviceTimer(0);
            setCountStatus(false);
            // Destruction is scheduled only when `connectBleAddressIsTarget("")` returns true;
            // otherwise hiding leaves the module running.
            if (connectBleAddressIsTarget("")) {
                // Example: hide at t=0 and show at 30 s clears the timer; show at 50 s finds
                // `isDestroyed` true and calls `initBle`.
                timeout = setTimeout(fun(){
                    console.log("销毁蓝牙模块");
                    isDestroyed = true;
                    destroyBle();
                }, 45000);
            }
        }
        , __ins)
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress");
            // Zero means no recent press: the first press shows a toast and stores the time, and a
            // 2000 ms timer zeroes it again, so a later press counts as a first press.
            if (numberEquals(firstBackTime, 0)) {
                hxToast(that.`$t`("msg.exit"));
                firstBackTime = Date.now();
                setTimeout(fun(){
                    firstBackTime = 0;
                }, 2000);
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now();
                setDisconnectToast(false);
                // `exit` sits in `finally`, so it runs whether `disconnect` resolves or rejects.
                disconnect().finally(fun() {
                    exit(null);
                }
                );
            }
        }
        , __ins)
        onExit(fun() {
            console.log("App Exit");
            setDisconnectToast(false);
            // `closeDb` and `destroyBle` run after `disconnect` settles, even if it fails.
            disconnect().finally(fun() {
                closeDb();
                destroyBle();
            }
            );
            `$off`(DeviceCMD.disconnect, null);
        }
        , __ins)
        onError(fun(err: Any) {
            hxToast(that.`$t`("msg.unkonw-err"));
            console.log("onError", err, UTSAndroid.`typeof`(err));
            // Errors are also written to `app_error.log` after the toast.
            recordLogs("app_error.log", toString(err, 10));
        }
        , __ins)
    }
    /**
     * Held as an open function reference so launch calls it through `that.initLang()`.
     */
    open var initLang = ::gen_initLang_fn;
    open fun gen_initLang_fn() {
        var s = getStorageSync("foorir-lang") as String;
        // Detection runs only when nothing is stored. Example: "zh-Hans" gives zh-CN, "en-GB"
        // gives en-US, and a null `osLanguage` gives zh-CN. The detected value is never written
        // back, so detection repeats on every launch.
        if (s == "") {
            var result = getDeviceInfo(GetDeviceInfoOptions(_uA(
                "osLanguage",
            )));
            if (result.osLanguage != null) {
                if (!result.osLanguage!!.includes("zh")) {
                    s = "en-US";
                } else {
                    s = "zh-CN";
                }
            } else {
                s = "zh-CN";
            }
        }
        this.`$locale`.value = s;
    }
    open var handleDisconnect = ::gen_handleDisconnect_fn;
    open fun gen_handleDisconnect_fn() {
        var that = this;
        // The toast and the reconnect each need `status` "show", and the reconnect also needs
        // `isAppDisconnectBle()` to be false, so a disconnect seen while hidden only leads to
        // teardown.
        `$on`(DeviceCMD.disconnect, fun() {
            console.log("蓝牙断开");
            setDeviceTimer(0);
            if (appState.showDisconnectToast && status == "show") {
                hxToast(that.`$t`("msg.ble-dis"));
            }
            if (!bleStatusStore.isAppDisconnectBle() && status == "show") {
                initBle();
            }
            // In the background, BLE is torn down at once instead of waiting for the 45 s timer.
            // isDestroyed makes onAppShow re-initialise it.
            if (status == "hide") {
                isDestroyed = true;
                destroyBle();
            }
        }
        );
    }
    companion object {
        /**
         * Built lazily once from `styles0` through `_nCS`; `styles0` itself builds a fresh map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name mapped to its style properties. Padding shorthands such
                // as p10 are spelled out as four separate sides, and `uni-status-bar` takes its
                // height from the status-bar CSS variable.
                return _uM("t" to _pS(_uM("fontFamily" to "PingFang SC, Microsoft YaHei, Arial Regular")), "uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "jcs" to _pS(_uM("justifyContent" to "flex-start")), "jcc" to _pS(_uM("justifyContent" to "center")), "jce" to _pS(_uM("justifyContent" to "flex-end")), "jcsa" to _pS(_uM("justifyContent" to "space-around")), "jcsb" to _pS(_uM("justifyContent" to "space-between")), "ais" to _pS(_uM("alignItems" to "flex-start")), "aic" to _pS(_uM("alignItems" to "center")), "aie" to _pS(_uM("alignItems" to "flex-end")), "tac" to _pS(_uM("textAlign" to "center")), "uni-status-bar" to _pS(_uM("height" to CSS_VAR_STATUS_BAR_HEIGHT)), "f1" to _pS(_uM("flex" to 1)), "f2" to _pS(_uM("flex" to 2)), "p10" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "p16" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "pt10" to _pS(_uM("paddingTop" to 10)), "plr5" to _pS(_uM("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)), "plr16" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "mt1" to _pS(_uM("marginTop" to 1)), "mt2" to _pS(_uM("marginTop" to 2)), "mt5" to _pS(_uM("marginTop" to 5)), "mt10" to _pS(_uM("marginTop" to 10)), "mt16" to _pS(_uM("marginTop" to 16)), "mt20" to _pS(_uM("marginTop" to 20)), "mt30" to _pS(_uM("marginTop" to 30)), "mr3" to _pS(_uM("marginRight" to 3)), "mr5" to _pS(_uM("marginRight" to 5)), "mr10" to _pS(_uM("marginRight" to 10)), "mr20" to _pS(_uM("marginRight" to 20)), "mb10" to _pS(_uM("marginBottom" to 10)), "mb20" to _pS(_uM("marginBottom" to 20)), "ml3" to _pS(_uM("marginLeft" to 3)), "ml5" to _pS(_uM("marginLeft" to 5)), "ml10" to _pS(_uM("marginLeft" to 10)), "ml16" to _pS(_uM("marginLeft" to 16)), "fs14" to _pS(_uM("fontSize" to 14)), "fs15" to _pS(_uM("fontSize" to 15)), "fs16" to _pS(_uM("fontSize" to 16)), "fs18" to _pS(_uM("fontSize" to 18)), "fs20" to _pS(_uM("fontSize" to 20)), "fs24" to _pS(_uM("fontSize" to 24)), "col-err" to _pS(_uM("color" to "#dd524d")));
            }
    }
}
