/*
 * Vue component rendering a card whose title is the translated "device.detected-fault" text and
 * whose "btns" slot holds a device icon. A card click and the global "detected-fault-open" event
 * both run the same handler, which passes the detection-fault page path to goSet. The event
 * listener exists only between mount and unmount.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceDetailCompDetectedFault : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDeviceDetailCompDetectedFault) -> Any? = fun(__props: GenPagesDeviceDetailCompDetectedFault): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompDetectedFault;
            val __renderCache = __ins.renderCache;
            val __ins_ctx = getCurrentInstance();
            // This single function object serves as the click handler, the event listener and the
            // argument to uni__off, so removal matches the registration.
            val detected = fun() {
                goSet("/pages/device/detail/detectionFault/detectionFault")
            }
            // Subscribing at mount, not during setup, keeps events from reaching a component that
            // was never mounted.
            onMounted(fun() {
                uni__on("detected-fault-open", detected)
            }
            )
            onUnmounted(fun() {
                // Passing detected removes only this component's handler for "detected-fault-open".
                uni__off("detected-fault-open", detected)
            }
            )
            // Render function: an hx-card whose "btns" slot shows the search icon for the current device
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                // Patch flag 8 with the list containing only "title" tells the renderer to diff
                // just that prop on updates.
                return _cV(resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass), _uM("title" to _ctx.`$t`("device.detected-fault"), "onClick" to detected), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                    // Binding key to isCurrentDevice recreates the icon when that value changes;
                    // vShow hides it with a display toggle instead of removing it.
                    return _uA(
                        withDirectives(_cV(_component_l_icon, _uM("key" to unref(isCurrentDevice), "name" to "phone-search", "color" to unref(currentTheme).getString("theme"), "size" to "18px"), null, 8, _uA("color")), _uA(_uA(vShow, unref(isCurrentDevice))))
                    )
                }
                ), "_" to 1), 8, _uA("title"))
            }
        }

        ;
        /**
         * Built lazily from an empty array, so the component adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray()) }
        ;
        var inheritAttrs = true
        ;
        var inject: Map<String, Map<String, Any>> = _uM()
        ;
        var emits: Map<String, Any> = _uM()
        ;
        /**
         * No props are declared, so the component takes all its data from values shared outside
         * its props.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        ;
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        ;
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
