/*
 * Renders a card whose click starts a factory-reset exchange over BLE and reports how it ends.
 * `factory` asks for confirmation, calls `factoryHandle`, shows a masked loading dialog, switches
 * the current BLE event and sends the factory command. `factoryHandle` arms two competing endings:
 * a timer that reports failure and removes the listener, and a one-shot listener for the factory
 * event that cancels the timer, reports success and sends the info command. The timer handle
 * `timeout` is shared by the listener, the timer and the unmount hook.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.off
import io.dcloud.uniapp.extapi.once
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.IPromptError
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailCompFactory : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(instance: ComponentInternalInstance) : super(instance)
    companion object {
        // Runs once per component instance and returns the render function, so the locals below
        // live as long as the instance.
        var setup: (_: GenPagesDeviceDetailCompFactory) -> Any = f@{ __props ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenPagesDeviceDetailCompFactory
            val _cache = __ins.renderCache
            val instance = getCurrentInstance();
            // Handle of the pending timer; 0 means no timer has been armed yet.
            var timeout: Number? = 0;
            val factoryHandle = fun() {
                timeout = setTimeout(fun(){
                    hideLoading();
                    hxToast(`$t`(instance!!.proxy!!, "msg.fail"));
                    setCountStatus(true); // 将统计的基础值清空
                    off(DeviceCMD.factoryEvent, null); // 关闭事件
                }, globalConfig.getNumber("FactoryTimeout", 15 * 1000))
                // `once` drops the listener after its first event, so a repeated factory event
                // does not show the success toast twice.
                once(DeviceCMD.factoryEvent, fun(){
                    if (!numberEquals(timeout, 0)) {
                        clearTimeout(timeout!!); // 清除超时函数
                    }
                    setCountStatus(true); // 将统计的基础值清空
                    hxToast(`$t`(instance!!.proxy!!, "msg.success"));
                    hideLoading();
                    // After success, the code switches to the info event and sends the info
                    // command with `currentTime` reset to 0.
                    setCurrentBleEvent(DeviceCMD.infoEvent);
                    currentTime.value = 0; // 再次获取的时候，时间重新计算
                    sendStringToBle(DeviceCMD.infoCmd);
                })
            }
            val factory = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Does nothing unless `isCurrentDevice` is true; in that case the card's icon
                    // is also hidden.
                    if (!isCurrentDevice.value) {
                        return@w
                    }
                    // Joins the two message strings with a newline into one prompt; if the dialog
                    // does not resolve to true, nothing is sent.
                    if (!await(hxConfirm(instance, `$t`(instance!!.proxy!!, "msg.factory") + "\n" + `$t`(instance!!.proxy!!, "msg.factory-desc")))) {
                        return@w
                    }
                    await(sleep(300))
                    // Both the listener and the timer are set up before the command is sent, so
                    // the reply cannot arrive before a listener is waiting for it.
                    factoryHandle()
                    showLoading(ShowLoadingOptions(title = `$t`(instance!!.proxy!!, "msg.factoring"), mask = true, fail = fun(res: IPromptError){
                        console.log(res)
                    }))
                    setCurrentBleEvent(DeviceCMD.factoryEvent);
                    setCountStatus(false); // 将计数设置为正在计数
                    sendStringToBle(DeviceCMD.factoryCmd);
                })
            }
            // On unmount, cancels a pending timer and removes the factory-event listener, so no
            // toast or follow-up command fires after the component is gone.
            onUnmounted(fun() {
                if (!numberEquals(timeout, 0)) {
                    clearTimeout(timeout!!)
                }
                off(DeviceCMD.factoryEvent, null);
            })
            return@f fun(): Any? {
                val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
                // Patch flag 8 marks the card as having dynamic props, and the array names `title`
                // as the one to re-check.
                return _cV(_component_hx_card, _uM("title" to `$t`(_ctx, "device.factory"), "onClick" to factory), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        withDirectives(_cE("image", _uM("key" to unref(isCurrentDevice), "src" to "/static/icon/factory.png", "style" to _nS(_uM("height" to "18px", "width" to "18px")), "mode" to "heightFix"), null, 4 /* STYLE */), _uA(
                            _uA(
                                vShow,
                                unref(isCurrentDevice)
                            )
                        ))
                    )
                }), "_" to 1 /* STABLE */), 8, _uA(
                    "title"
                ))
            }
        }
        // The component has no styles of its own, so this is an empty style map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA())
        })
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
