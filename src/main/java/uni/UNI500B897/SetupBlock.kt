/*
 * Builds the setup state for the device-detail baseinfo component and returns BaseinfoContent, the
 * object built from it. Derived values are wrapped in computed. The updateType/updateValue refs
 * are written by UpdateSyncTime and read by SyncTimeText. Refresh and animation state live in
 * ObjectRef/BooleanRef boxes that several callbacks share. Lifecycle hooks and a currentTime watch
 * are registered before the result is returned.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniElement

object SetupBlock : (GenPagesDeviceDetailCompBaseinfo) -> Any {
    override operator fun invoke(__props: GenPagesDeviceDetailCompBaseinfo): Any {
        // The !! throws if getCurrentInstance returns null, so this must run during component
        // setup.
        val __ins = getCurrentInstance()!!
        val baseinfo = __ins.proxy as GenPagesDeviceDetailCompBaseinfo
        __ins.renderCache
        // ctx stays nullable here, but SyncTimeText dereferences it with !! whenever the text is
        // computed.
        val ctx = getCurrentInstance()
        val wifiSignal = computed(WifiSignal)
        val g4Signal = computed(SetupG4SignalLambda)
        val hasSim = computed(SetupHasSimLambda)
        val pair = computed(SetupPairLambda)
        val has4GSignal = computed(SetupHas4GSignalLambda(hasSim, g4Signal))
        val deviceTime = computed(SetupDeviceTimeLambda)
        // An empty type makes SyncTimeText show "-" until UpdateSyncTime has classified the sync
        // age.
        val updateType = ref("")
        val updateValue = ref<Number>(0)
        val syncTime = computed(SyncTimeText(updateValue, updateType, ctx))
        val deviceName = computed(DeviceNameLabel(ctx))
        val electricity = computed(SetupElectricityLambda)
        val setName = SetupSetNameLambda
        val updateSyncTime = UpdateSyncTime(updateValue, updateType)
        // 以下状态由各回调共享
        val animation = ObjectRef<UniAnimation?>()
        val animationRef = ref<UniElement?>(null)
        // The refreshing, refreshTimer and signalIsHandle boxes are shared by the refresh callbacks
        // and the hooks, so a change made by one is seen by all.
        val refreshTimer = ObjectRef<Number>()
        // A fresh ObjectRef holds null, so 0 is stored first to give every reader a Number.
        refreshTimer.element = 0
        val refreshing = BooleanRef()
        val startAnimate = SetupStartAnimateLambda(animation, animationRef)
        val stopAnimation = SetupStopAnimationLambda(animation)
        val signalIsHandle = BooleanRef()
        val onRefreshCallbackResult = SetupOnRefreshResultLambda(stopAnimation, refreshing, refreshTimer)
        // The callbacks are built in dependency order, because each val must exist before it is
        // passed to the next constructor.
        val onRefreshCallback = SetupOnRefreshCallbackLambda(refreshTimer, signalIsHandle, onRefreshCallbackResult, stopAnimation, refreshing)
        val refreshSignal = SetupRefreshSignalLambda(refreshing, startAnimate, onRefreshCallback)
        onMounted(SetupUpdateAndStop(updateSyncTime, stopAnimation))
        // This hook receives the same signalIsHandle and refreshTimer boxes, so it sees whatever
        // state the refresh callbacks left behind.
        onUnmounted(SetupStopAnimation(signalIsHandle, refreshTimer, stopAnimation))
        // With immediate = true, UpdateSyncTime runs once during setup and again on every
        // currentTime change.
        watch(currentTime, updateSyncTime, WatchOptions(immediate = true))
        return BaseinfoContent(setName, deviceName, baseinfo, electricity, syncTime,
                refreshSignal, wifiSignal, g4Signal, has4GSignal, animationRef, pair, deviceTime)
    }
}
