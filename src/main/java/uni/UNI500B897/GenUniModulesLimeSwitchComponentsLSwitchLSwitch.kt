/*
 * Builds a toggle switch from helper objects that share two pieces of state: a local modelValue
 * ref, and innerValue, a computed whose getter comes from SetupInnerValue and whose setter comes
 * from SetupModelValueSetter over that ref and the instance. The class, dot class, background,
 * style and dot style computeds each wrap one helper, are read on render, and feed a track view
 * and the dot view inside it. Clicks go to ClickHandler together with the disabled and readonly
 * computeds and innerValue, so toggling and emitting are decided inside these helpers.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * lime-switch `l-switch`, plain form: a track with a dot whose classes tell checked/unchecked. A tap
 * toggles it unless disabled, loading or readonly, and emits change and update:modelValue.
 */
open class GenUniModulesLimeSwitchComponentsLSwitchLSwitch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var disabled: Boolean by `$props`
    open var readonly: Boolean by `$props`
    open var loading: Boolean by `$props`
    open var round: Boolean by `$props`
    open var rubberBand: Boolean by `$props`
    open var modelValue: Boolean? by `$props`
    open var value: Boolean? by `$props`
    open var width: String? by `$props`
    open var height: String? by `$props`
    open var dotSize: String? by `$props`
    open var dotPressedSize: String? by `$props`
    open var checkedColor: String by `$props`
    open var checkedDisabledColor: String by `$props`
    open var uncheckedColor: String by `$props`
    open var disabledColor: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // Used both as the root class and as the prefix of the dot's class; it is the same
            // string as the component's registered name.
            val name = "l-switch"
            // Starts false and is handed to both the getter and the setter of innerValue, so a
            // write through innerValue lands in this ref.
            val modelValue = ref(false)
            val innerValue = ComputedRef(SetupInnerValue(__props, modelValue), SetupModelValueSetter(modelValue, __ins))
            val isDisabled = computed(SetupIsDisabled(__props, null))
            val isReadonly = computed(SetupIsReadonly(__props, null))
            // Reads innerValue and the disabled state, so the classes change as soon as the value
            // flips or the switch is disabled.
            val classes = computed(ClassMapBuilder(name, innerValue, isDisabled, __props))
            val dotClasses = computed(DotClassMapBuilder(name, isDisabled, __props))
            // Derived from innerValue and the props, so flipping the value repaints the track.
            val background = computed(ContainerBackgroundGetter(innerValue, __props))
            val styles = computed(SetupStyles(__props))
            val dotStyle = computed(DotStyleBuilder(__props))
            val onClick = ClickHandler(isDisabled, __props, isReadonly, innerValue)
            return fun(): Any? {
                // The background entry is passed after the size styles in the same style list.
                return _cE("view", _uM("class" to _nC(_uA(name, classes.value)), "style" to _nS(_uA(styles.value, _uM("background" to background.value))), "onClick" to onClick), _uA(
                    _cE("view", _uM("class" to _nC(_uA(name + "__dot", dotClasses.value)), "style" to _nS(dotStyle.value)))
                ))
            }
        }
        var name = "l-switch"
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * round and rubberBand default to true and the other flags to false. width, height,
         * dotSize and dotPressedSize have no default.
         */
        var props = _nP(_uM("disabled" to _uM("type" to "Boolean", "default" to false), "readonly" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "round" to _uM("type" to "Boolean", "default" to true), "rubberBand" to _uM("type" to "Boolean", "default" to true), "modelValue" to _uM("type" to "Any"), "value" to _uM("type" to "Any"), "width" to _uM("type" to "String"), "height" to _uM("type" to "String"), "dotSize" to _uM("type" to "String"), "dotPressedSize" to _uM("type" to "String"), "checkedColor" to _uM("type" to "String", "default" to "#3283ff"), "checkedDisabledColor" to _uM("type" to "String", "default" to "#a9c9ff"), "uncheckedColor" to _uM("type" to "String", "default" to "#e7e7e7"), "disabledColor" to _uM("type" to "String", "default" to "#f3f3f3")))
    }
}
