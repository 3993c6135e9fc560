/*
 * Shows a card with two tappable controls for the connected Bluetooth device, one to restart it
 * and one to close its Bluetooth, and runs a confirm-then-send command flow for each. The setup
 * function builds both handlers as closures over the component context and returns a render
 * function that lays them out inside hx-card. Both handlers return at once unless isCurrentDevice
 * is true, and the same flag adds the red power-active background to both buttons. Closing sends
 * one command and then disconnects. Restarting sets the current event, arms a timeout and a
 * one-shot listener, and then sends the restart command.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesDeviceDetailCompBleinfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenPagesDeviceDetailCompBleinfo) -> Any? = fun(__props: GenPagesDeviceDetailCompBleinfo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompBleinfo
            val _cache = __ins.renderCache
            val ctx = getCurrentInstance()
            val currentSignal = computed(fun(): Number {
                return bleStatusStore.currentBleSignal
            })
            // Asks for confirmation, tells the device to close its Bluetooth, then disconnects
            val closeDeviceBle = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Does nothing unless isCurrentDevice is true, the same condition that
                    // highlights the buttons.
                    if (!isCurrentDevice.value) {
                        return@w
                    }
                    val confirm = await(
                        hxConfirm(
                            ctx!!,
                            ctx!!.proxy!!.`$t`("msg.close-ble")
                        )
                    )
                    // A false answer from the dialog ends the flow before any command is sent.
                    if (!confirm) {
                        return@w
                    }
                    // If the send reports false, only a failure toast is shown and disconnect is
                    // never called. On success the code waits 500 ms before disconnecting.
                    val b = await(sendStringToBle(DeviceCMD.CloseDeviceBleCmd()))
                    if (!b) {
                        hxToast(ctx!!.proxy!!.`$t`("msg.fail"))
                        return@w
                    }
                    await(sleep(500))
                    disconnect()
                })
            }
            // Disconnects on timeout, or as soon as the restart event arrives
            val restartCall = fun(): Number {
                // The delay is read from the config key SetTimeout, with 2000 passed as the
                // fallback. When the timer fires it disconnects, clears the current event and
                // shows a timeout toast.
                val timer = setTimeout(fun() {
                    disconnect()
                    setCurrentBleEvent("")
                    hxToast(ctx!!.proxy!!.`$t`("msg.timeout"))
                }, globalConfig.getNumber("SetTimeout", 2000))
                // Whichever of the timer or the event comes first decides the outcome. The event
                // handler cancels the timer, so both paths clear the event and disconnect, but
                // only the timeout path shows a toast.
                uni__once(DeviceCMD.restartEvent, fun() {
                    setCurrentBleEvent("")
                    clearTimeout(timer)
                    disconnect()
                })
                // The handle goes back to restart, which cancels it if the command cannot be sent.
                return timer
            }
            val restart = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isCurrentDevice.value) {
                        return@w
                    }
                    // The timer is declared outside the promise chain so the later step can cancel
                    // it. It stays null when the user declines.
                    var timer: Number? = null
                    // The chain is not awaited, so the wrapped promise settles once the chain is
                    // set up, not after the restart finishes.
                    hxConfirm(ctx!!, ctx!!.proxy!!.`$t`("msg.restart")).then(fun(confirmed: Boolean): UTSPromise<Boolean> {
                        if (!confirmed) {
                            // Throwing rejects the chain and skips the send step. The empty catch
                            // at the end then swallows the rejection, so declining shows nothing.
                            throw UTSError("")
                        }
                        // The event, timer and listener are set up before the command is sent, so
                        // a restart event that arrives straight after sending is still handled.
                        setCurrentBleEvent(DeviceCMD.restartEvent)
                        timer = restartCall()
                        return sendStringToBle(DeviceCMD.restartCmd)
                    }).then(fun(sendBool: Boolean) {
                        // A failed send clears the event and the timer, so no timeout toast or
                        // disconnect follows later. Only the failure toast is shown.
                        if (!sendBool) {
                            setCurrentBleEvent("")
                            if (timer != null) {
                                clearTimeout(timer as Number)
                            }
                            hxToast(ctx!!.proxy!!.`$t`("msg.fail"))
                        }
                    }).`catch`(fun() {})
                })
            }
            return fun(): Any? {
                val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
                // The card's key is bound to isCurrentDevice, so the card is rebuilt whenever that
                // flag flips.
                return _cV(_component_hx_card, _uM("class" to "mt16", "key" to unref(isCurrentDevice)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Two columns are laid out, each with an icon inside a power-box and a
                    // translated label. The power-active class is added only while isCurrentDevice
                    // is true.
                    return _uA(_cE("view", _uM("class" to "uni-row aic jcsa"), _uA(_cE("view", _uM("class" to "aic", "onClick" to restart), _uA(_cE("view", _uM("class" to _nC(_uA("power-box aic jcc", _uM("power-active" to unref(isCurrentDevice))))), _uA(_cE("image", _uM("src" to "/static/icon/restart.png", "mode" to "aspectFit", "style" to _nS(_uM("width" to "20px", "height" to "20px"))), null, 4)), 2), _cE("text", _uM("class" to "mt10 fs14"), _tD(_ctx.`$t`("device.restart")), 1))), _cE("view", _uM("class" to "aic", "onClick" to closeDeviceBle), _uA(_cE("view", _uM("class" to _nC(_uA("power-box aic jcc", _uM("power-active" to unref(isCurrentDevice))))), _uA(_cE("image", _uM("src" to "/static/icon/ble-close.png", "mode" to "aspectFit", "style" to _nS(_uM("width" to "20px", "height" to "20px"))), null, 4)), 2), _cE("text", _uM("class" to "mt10 fs14"), _tD(_ctx.`$t`("device.close-ble")), 1))))))
                }), "_" to 1))
            }
        }
        /**
         * The style sheet is normalized once, on first access, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each call. power-active only sets a background colour,
         * which replaces the grey of power-box.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "blue-box-1" to _pS(_uM(
                        "paddingTop" to 8,
                        "paddingRight" to 8,
                        "paddingBottom" to 8,
                        "paddingLeft" to 8,
                        "borderTopLeftRadius" to 18,
                        "borderTopRightRadius" to 18,
                        "borderBottomRightRadius" to 18,
                        "borderBottomLeftRadius" to 18
                    )),
                    "power-box" to _pS(_uM(
                        "paddingTop" to 8,
                        "paddingRight" to 8,
                        "paddingBottom" to 8,
                        "paddingLeft" to 8,
                        "borderTopLeftRadius" to 20,
                        "borderTopRightRadius" to 20,
                        "borderBottomRightRadius" to 20,
                        "borderBottomLeftRadius" to 20,
                        "backgroundColor" to "#808080"
                    )),
                    "power-active" to _pS(_uM("backgroundColor" to "#FF4D4F"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * connectBluetooth is the only declared event, and the empty props map means the component
         * takes no props.
         */
        var emits: Map<String, Any?> = _uM("connectBluetooth" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
