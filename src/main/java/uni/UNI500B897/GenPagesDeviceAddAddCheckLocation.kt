/*
 * Invoking this checks whether location services are on. If they are, it calls the injected
 * startScan callback. Otherwise it shows a translated confirm dialog, which either opens location
 * settings or, after 300 ms, hides loading and navigates back. ctx must be non-null on that path.
 * A UniError thrown synchronously is logged to the console and to checkLocation.log.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.hxLocation.isLocationEnabled
import uts.sdk.modules.hxLocation.openLocation

class GenPagesDeviceAddAddCheckLocation : Function0<Unit> {
    private var startScan: () -> UTSPromise<Unit>;
    private var ctx: VueComponent?;
    constructor(startScan: () -> UTSPromise<Unit>, ctx: VueComponent?) : super() {
        this.startScan = startScan;
        this.ctx = ctx;
    }
    override operator fun invoke() {
        try {
            if (isLocationEnabled()) {
                // The returned promise is not awaited, so its rejection is not handled by the
                // catch below.
                this.startScan();
            } else {
                hxConfirmTitle(ConfirmOption(this.ctx!!.`$t`("msg.scan-address"), "", this.ctx!!.`$t`("button.go-open"), this.ctx!!.`$t`("button.cancel"))).then(fun(res: Boolean){
                    if (res) {
                        openLocation();
                    } else {
                        setTimeout(fun(){
                            hideLoading();
                            navigateBack(null);
                        }
                        , 300);
                    }
                }
                );
            }
        }
         catch (e: UniError) {
            console.log("checkLocation", e);
            // msg joins only non-empty fields; for example, message "x" with an empty errMsg
            // yields "message: x---".
            var msg = ""
            val message: String? = e.message;
            val errMsg: String? = e.errMsg;
            if (message != null && message != "") {
                msg += "message: " + message + "---";
            }
            if (errMsg != null && errMsg != "") {
                msg += "errMsg: " + errMsg;
            }
            recordLogs("checkLocation.log", msg);
        }
    }
}
