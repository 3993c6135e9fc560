/*
 * Shows a device's run mode (network or standalone) inside a card and, when the device is the
 * current one, offers a switch to change it. Toggling the switch asks for confirmation, shows a
 * loading mask, arms a timeout and a one-shot reply listener through handleCall, and then sends
 * the mode command over BLE. A reply stores the new run_mode, which flows back through the runMode
 * watcher into isChecked. A failed send, a timeout or unmounting removes the listener and clears
 * the timer. The type prop picks either a horizontal inline layout or a vertical layout with the
 * switch in the card's btns slot.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createSlots
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailCompRunMode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * The layout prop defaults to "horizontal"; any other string gives the vertical card, with a
     * title and the switch in the btns slot.
     */
    open var type: String by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDeviceDetailCompRunMode) -> Any? = fun(__props: GenPagesDeviceDetailCompRunMode): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompRunMode
            val _cache = __ins.renderCache
            // Only the exact string "horizontal" counts as horizontal, so a value such as
            // "Horizontal" renders the vertical layout.
            val isHorizon = computed({
                return@computed __props.type == "horizontal"
            }
            )
            // Mirrors whether runMode is 0 (network); switchChange compares against it to ignore
            // change events that repeat the current state.
            val isChecked = ref<Boolean>(false)
            val _instance = getCurrentInstance()
            // Yields a translation key, not text; the template translates it with $t, and any
            // runMode other than 0 maps to standalone.
            val runModeText = computed({
                return@computed if (numberEquals(runMode.value, 0)) {
                    "device.run-model-network"
                } else {
                    "device.run-model-alone"
                }
            }
            )
            // Holds the handle of the latest timeout; 0 means none was ever armed, so clearTimeout
            // is skipped.
            var timer: Number = 0
            // Waits for the device's run-mode reply, giving up after the configured timeout
            val handleCall = fun(value: Number) {
                // On expiry the listener is removed as well, so a reply arriving after the timeout
                // toast neither stores a value nor shows success.
                timer = setTimeout(fun(){
                    hxToast(_instance!!.proxy!!.`$t`("msg.timeout"))
                    setCurrentBleEvent("")
                    `$off`(DeviceCMD.runModeSetEvent, null)
                }
                , globalConfig.getNumber("SetTimeout", 2000))
                // Registered with $once, so only the first reply is handled and the listener then
                // removes itself.
                `$once`(DeviceCMD.runModeSetEvent, fun(res: UTSJSONObject){
                    setCurrentBleEvent("")
                    if (!numberEquals(timer, 0)) {
                        clearTimeout(timer)
                    }
                    // Falls back to the requested value when the reply lacks runningMode; for
                    // example, a request of 1 with an empty reply stores 1.
                    val data = res.getNumber("runningMode", value)
                    setDeviceConfigValue(DeviceSetOption(_uA(
                        "run_mode"
                    ), _uA(
                        data,
                    )))
                    hxToast(_instance!!.proxy!!.`$t`("msg.success"))
                }
                )
            }
            val switchChange = fun(checked: Boolean){
                // Prevents a second command when the switch reports a state that already matches
                // the stored mode.
                if (checked == isChecked.value) {
                    return
                }
                val mode = _instance!!.proxy!!.`$t`(if (checked) {
                    "device.run-model-network"
                } else {
                    "device.run-model-alone"
                })
                // The confirmation text combines the translated target mode with a general
                // description on a new line.
                var msg = _instance!!.proxy!!.`$t`("msg.run-change", _uO("mode" to mode))
                msg += "\n${_instance!!.proxy!!.`$t`("msg.run-desc")}"
                // Cancelling throws inside the first then, which skips the second then and lands
                // in catch, so no command is sent.
                hxConfirm(_instance, msg).then(fun(confirm: Boolean): UTSPromise<Boolean> {
                    if (!confirm) {
                        throw UTSError("点击取消")
                    }
                    showLoading(ShowLoadingOptions(
                        title = "",
                        mask = true
                    ))
                    setCurrentBleEvent(DeviceCMD.runModeSetEvent)
                    // Network mode is 0, standalone mode is 1
                    val modeValue: Number = if (checked) {
                        0
                    } else {
                        1
                    }
                    // The timeout and listener are armed before the command goes out, so a fast
                    // reply cannot arrive with no listener in place.
                    handleCall(modeValue)
                    // The Boolean returned by the send becomes the argument of the next then.
                    return sendStringToBle(DeviceCMD.getModeSwitchCmd(modeValue))
                }
                ).then(fun(confirm: Boolean) {
                    // A false send undoes what handleCall armed, namely the listener and the
                    // timer, so no timeout toast follows the failure toast.
                    if (!confirm) {
                        hxToast(_instance!!.proxy!!.`$t`("msg.fail"))
                        setCurrentBleEvent("")
                        `$off`(DeviceCMD.runModeSetEvent, null)
                        if (!numberEquals(timer, 0)) {
                            clearTimeout(timer)
                        }
                    }
                }
                ).`catch`(fun() {
                    // Receives both the cancel error and any rejection from the confirm dialog or
                    // the send.
                    console.log("catch")
                }
                )
            }
            onMounted(fun(){
                // Sets the initial switch state from the stored mode.
                isChecked.value = numberEquals(runMode.value, 0)
            }
            )
            // A stored reply or a resync changes runMode; the switch follows it.
            watch(runMode, fun(){
                isChecked.value = numberEquals(runMode.value, 0)
            }
            )
            onUnmounted(fun(){
                // Removes the pending listener and timeout so that no toast or config write
                // happens after the component is gone.
                `$off`(DeviceCMD.runModeSetEvent, null)
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer)
                }
            }
            )
            return fun(): Any? {
                val _component_l_switch = resolveEasyComponent("l-switch", GenUniModulesLimeSwitchComponentsLSwitchLSwitchClass)
                val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
                // The key joins isCurrentDevice and isHorizon, so a change to either one
                // re-creates the card instead of patching it.
                return _cV(_component_hx_card, _uM("class" to "f1", "title" to if (unref(isHorizon)) {
                    ""
                } else {
                    _ctx.`$t`("device.run-model")
                }
                , "key" to "" + unref(isCurrentDevice) + "-" + unref(isHorizon)), createSlots(_uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // In the horizontal layout the switch sits inline beside the mode text, but
                    // only for the current device; otherwise a v-if placeholder is rendered.
                    return _uA(_cE("view", _uM("class" to "uni-row aic jcsb"), _uA(_cE("text", _uM("class" to _nC(_uA("fs16", _uM("mt10" to !unref(isHorizon)))), "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(_ctx.`$t`(unref(runModeText))), 7), if (unref(isCurrentDevice) && unref(isHorizon)) {
                        _cV(_component_l_switch, _uM("key" to 0, "model-value" to unref(isChecked), "onChange" to switchChange), null, 8, _uA(
                            "model-value"
                        ))
                    } else {
                        _cC("v-if", true)
                    })))
                }), "_" to 2), _uA(if (!unref(isHorizon) && unref(isCurrentDevice)) {
                    // In the vertical layout a smaller switch fills the card's btns slot; when the
                    // device is not current, the slot entry is null and no buttons appear.
                    _uM("name" to "btns", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(_component_l_switch, _uM("model-value" to unref(isChecked), "dotSize" to "14px", "height" to "18px", "width" to "32px", "onChange" to switchChange), null, 8, _uA(
                            "model-value"
                        )))
                    }), "key" to "0")
                } else {
                    null
                }
                )), 1032, _uA(
                    "title"
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares type as an optional String whose default is "horizontal", the value isHorizon
         * tests for.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "required" to false, "default" to "horizontal")))
        var propsNeedCastKeys = _uA(
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
