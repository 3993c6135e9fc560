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

object SetupBlock : (__props: GenPagesDeviceDetailCompBaseinfo) -> Any {
    override operator fun invoke(__props: GenPagesDeviceDetailCompBaseinfo): Any {
        // Throws if this runs outside component setup.
        val __ins = getCurrentInstance()!!
        val baseinfo = __ins.proxy as GenPagesDeviceDetailCompBaseinfo
        __ins.renderCache
        val ctx = getCurrentInstance()
        val wifiSignal = computed(WifiSignal)
        val g4Signal = computed(G4Signal)
        val hasSim = computed(HasSim)
        val pair = computed(PairState)
        val has4GSignal = computed(Has4GSignal(hasSim, g4Signal))
        val deviceTime = computed(DeviceTime)
        val updateType = ref("")
        val updateValue = ref<Number>(0)
        // updateType and updateValue must exist before SyncTimeText and UpdateSyncTime capture
        // them.
        val syncTime = computed(SyncTimeText(updateValue, updateType, ctx))
        val deviceName = computed(DeviceName(ctx))
        val electricity = computed(Electricity)
        val setName = SetName
        val updateSyncTime = UpdateSyncTime(updateValue, updateType)
        // 以下状态由各回调共享
        val animation = ObjectRef<Any?>()
        val animationRef = ref<Any?>(null)
        // The refreshing, refreshTimer and isUnmounted boxes are shared by the refresh callbacks
        // and the hooks, so a change made by one is seen by all.
        val refreshTimer = ObjectRef<Number>()
        refreshTimer.element = 0
        val refreshing = BooleanRef()
        val startAnimate = StartAnimate(animation, animationRef)
        val stopAnimation = StopAnimation(animation)
        val isUnmounted = BooleanRef()
        // Callbacks are built in dependency order, and each one takes those created before it.
        val onRefreshCallbackResult = OnRefreshCallbackResult(stopAnimation, refreshing, refreshTimer)
        val onRefreshCallback = OnRefreshCallback(refreshTimer, isUnmounted, onRefreshCallbackResult, stopAnimation, refreshing)
        val refreshSignal = RefreshSignal(refreshing, startAnimate, onRefreshCallback)
        onMounted(MountedHook(updateSyncTime, stopAnimation))
        onUnmounted(UnmountedHook(isUnmounted, refreshTimer, stopAnimation))
        // immediate = true runs updateSyncTime once during setup, then again on each currentTime
        // change.
        watch(currentTime, updateSyncTime, WatchOptions(immediate = true))
        return SetupResult(setName, deviceName, baseinfo, electricity, syncTime,
                refreshSignal, wifiSignal, g4Signal, has4GSignal, animationRef, pair, deviceTime)
    }
}
