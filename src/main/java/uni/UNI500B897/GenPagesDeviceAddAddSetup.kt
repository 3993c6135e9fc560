/*
 * Sets up the device-add page: it creates the reactive scan state and the derived BLE list values,
 * wires the scan actions together, registers the page lifecycle hooks and returns the renderer
 * built from them. The scan pieces share state by reference: timeout, scanning, refresh and
 * scanRef are held by both the stop action and startScan, so a scan begun by one is ended through
 * the same refs. Starting is layered: checkPrivacy receives startScanClick, which sets scanBefore
 * and hands off to checkLocation, which receives startScan. Each piece must be built after the one
 * it receives, which fixes the declaration order.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as KRef

object GenPagesDeviceAddAddSetup : Function1<GenPagesDeviceAddAdd, Any> {
    override fun invoke(__props: GenPagesDeviceAddAdd): Any {
        val __ins = getCurrentInstance()!!;
        val __ctx = __ins.proxy as GenPagesDeviceAddAdd;
        val __renderCache = __ins.renderCache;
        val scanRef = ref<VueComponent?>(null);
        val scanning = ref(false);
        val refresh = ref(false);
        val __ins1 = getCurrentInstance()!!;
        val ctx = __ins1.proxy;
        // Pending scan timeout id, shared with the scan helpers
        val timeout = KRef.ObjectRef<Number?>();
        val bleList = computed(GenPagesDeviceAddAddBleListGetter);
        val oldBleList = computed(OldBleListGetter(bleList));
        val newBleList = computed(NewBleListGetter(bleList));
        val isActive = computed(IsActiveGetter());
        val currentAddress = computed(CurrentAddressGetter());
        // Built before startScan because startScanSuspend schedules it as the timeout callback and
        // calls it directly when scanBle fails.
        val currentStopScan = StopScanAction(scanRef, scanning, refresh, timeout);
        val startScan = fun(): UTSPromise<Unit> {
            return startScanWrapper(timeout, scanning, refresh, scanRef, ctx, currentStopScan)
        }
        val checkLocation = GenPagesDeviceAddAddCheckLocation(startScan, ctx);
        // Set by startScanClick and read by the isActive watcher.
        val scanBefore = KRef.BooleanRef();
        val startScanClick = fun(): UTSPromise<Unit> {
            return startScanClickWrapper(scanBefore, checkLocation, ctx)
        }
        val checkPrivacy = CheckPrivacyTask(startScanClick);
        val currentScanBle = ScanToggleAction(scanning, currentStopScan, checkPrivacy);
        val refresherRefresh = RefresherRefreshAction(scanning, checkPrivacy);
        // Shared by ConnectBleAction and BackPressHandler, so both see the same connecting flag.
        val connecting = KRef.BooleanRef();
        val connectBle = ConnectBleAction(connecting, ctx, currentStopScan);
        watch(isActive, ScanStateHandler(currentStopScan, scanBefore, checkLocation));
        onLoad(NavTitleSetter(ctx));
        onPageShow(StartAddAction(checkPrivacy));
        onPageHide(ResetAddPageStatus);
        onHide(StartScanStopAction(currentStopScan));
        onUnload(StopAndResetAction(currentStopScan));
        onBackPress(BackPressHandler(connecting));
        // The renderer gets the refs themselves, not their current values.
        return GenPagesDeviceAddAddRenderer(scanRef, currentScanBle, __ctx, refresh, scanning, refresherRefresh, oldBleList, newBleList, bleList, currentAddress, connectBle);
    }
    ;
}
