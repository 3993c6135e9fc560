package uni.UNI500B897

import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts._uA
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Setup for the device upgrade page: builds shared state and actions, registers page lifecycle
 * hooks and returns the bindings the view uses.
 */
object UpgradeSetup : (GenPagesDeviceUpgradeUpgrade) -> Any {
    override operator fun invoke(__props: GenPagesDeviceUpgradeUpgrade): Any {
        // Throws if run outside a component setup, where there is no current instance.
        val ctx: ComponentInternalInstance = getCurrentInstance()!!
        val data: GenPagesDeviceUpgradeUpgrade = ctx.proxy as GenPagesDeviceUpgradeUpgrade
        val cache = ctx.renderCache
        val instance: ComponentInternalInstance? = getCurrentInstance()
        val tipText: Ref<String> = ref("")
        val netState: Ref<String> = ref("-")
        val oldVersion = computed(SetupOldVersion)
        val deviceVersion = ref("")
        // Shared with the action factories below, so they see each other's updates
        val retDeviceVersion = ObjectRef<String>()
        retDeviceVersion.element = ""
        val fileLength = ObjectRef<Number>()
        fileLength.element = 0
        val status = ref("check")
        val isCheckFail = ref(true)
        val isContinue = ref(true)
        val isOverSkip = ref(true)
        val currentMac = ObjectRef<String>()
        currentMac.element = ""
        // Each list here is the previous one minus its first two entries, so delayArr contains
        // transTriggerArr, which contains transArr.
        val delayArr = _uA(
            v = arrayOf<String>(
                "down",
                "down-fail",
                "before",
                "before-fail",
                "trans",
                "trans-fail",
                "upgrading",
            )
        )
        val transTriggerArr = _uA(
            v = arrayOf<String>(
                "before",
                "before-fail",
                "trans",
                "trans-fail",
                "upgrading",
            )
        )
        val transArr = _uA(
            v = arrayOf<String>(
                "trans",
                "trans-fail",
                "upgrading",
            )
        )
        // The three failure states.
        val ctlArr = _uA(
            v = arrayOf<String>(
                "down-fail",
                "before-fail",
                "trans-fail",
            )
        )
        // The watch below binds to the Ref held here at setup, so a later replacement of element
        // would not be watched; only its value should change.
        val isConnect = ObjectRef<Ref<Boolean>>()
        isConnect.element = ref(true)
        val delayTime = ref<Number>(0)
        val beforePercent = ref<Number>(0)
        val total = ref<Number>(0)
        val transTime = ref<Number>(0)
        val handleDelayStatus = ref<UniElement?>(null)
        val model = computed(SetupModel)
        val dialogDeviceInfo = ref<VueComponent?>(null)
        val isBack = computed(SetupIsBack(status))
        val goBack = GoBackAction
        val downText = computed(DownTextProvider(status, instance, transTriggerArr))
        val beforeText = computed(BeforeTextProvider(status, instance, transArr))
        val transText = computed(TransTextGetter(status, instance))
        // Each factory gets earlier actions as plain values, so the creation order must keep
        // dependencies above their users.
        val hideCheck = SetupHideCheck(handleDelayStatus)
        val requestUpgrade = RequestUpgradeAction(model, isOverSkip, isCheckFail, dialogDeviceInfo, currentMac, netState, oldVersion, instance!!)
        val getIsNeedUpgrade = GetIsNeedUpgradeAction(isCheckFail, isOverSkip, dialogDeviceInfo, instance!!, requestUpgrade)
        val isOffUpgrade = BooleanRef()
        val offUpgradeTrans = SetupOffUpgradeTrans(isOffUpgrade)
        val getFileArrayBuffer = GetFileArrayBufferAction(retDeviceVersion)
        val upgradeTransFail = UpgradeTransFailLambda(isBack, status, total, isConnect, instance)
        val fileContent = ObjectRef<ArrayBuffer>()
        fileContent.element = ArrayBuffer(0)
        val currentCount = ObjectRef<Number>()
        currentCount.element = 0
        val skipNumber = ObjectRef<Number>()
        // Starts at 220 and is shared with upgradeBefore, the chunk sender and handleTrans, so
        // they all use the same value.
        skipNumber.element = 220
        val upgradeChunkTransFile = UpgradeChunkTransFileLambda(isBack, isConnect, offUpgradeTrans, upgradeTransFail, skipNumber, fileLength, fileContent, total)
        val handleTransOK = SetupHandleTransOK(total, status)
        val handleTrans = TransStartAction(isOffUpgrade, isBack, currentCount, skipNumber, fileLength, upgradeChunkTransFile, handleTransOK, offUpgradeTrans, upgradeTransFail, isContinue, retDeviceVersion)
        val upgradeTransFile = upgradeTransFileAction(status, isBack, beforePercent, fileContent, getFileArrayBuffer, offUpgradeTrans, upgradeTransFail, handleTrans, upgradeChunkTransFile, currentCount, isConnect)
        val upgradeBeforeFail = UpgradeBeforeFailLambda(isBack, status, isConnect, instance)
        // One counter shared by the call and its callback, so retries are counted across both.
        val retryCounter = ObjectRef<Number>()
        retryCounter.element = 0
        val upgradeBeforeCallback = UpgradeBeforeCallbackLambda(isBack, beforePercent, retryCounter, upgradeBeforeFail, upgradeTransFile)
        val upgradeBeforeCall = UpgradeBeforeCallAction(isBack, retryCounter, beforePercent, upgradeBeforeCallback, upgradeBeforeFail)
        val upgradeBefore = UpgradeBeforeAction(isBack, total, isContinue, delayTime, beforePercent, skipNumber, fileLength, currentCount, hideCheck, upgradeBeforeCall, isConnect, status)
        val chooseFile = ChooseFileAction(instance, fileLength, isContinue, status, deviceVersion, retDeviceVersion, upgradeBefore)
        val downloadBinFile = DownloadBinFileAction(currentMac, instance, status, delayTime, model, isBack, retDeviceVersion, deviceVersion, fileLength, upgradeBefore)
        val remoteUpgrade = SetupRemoteUpgrade(instance, isContinue, downloadBinFile)
        val againUpgrade = AgainUpgradeAction(status, isContinue, downloadBinFile, upgradeBefore)
        // When the connection state changes, the transfer may be stopped via offUpgradeTrans.
        watch(isConnect.element, OffUpgradeIfDisconnected(isConnect.element, offUpgradeTrans))
        val handleDisconnect = DisconnectAction(isConnect, instance)
        // The upgrade check runs once, after the first render.
        onReady(fun() {
            getIsNeedUpgrade()
        }
        )
        onPageShow(fn = fun() {
            handleDisconnect()
        }
        )
        // Listeners are released on hide as well as unload, since a hidden page stays alive and
        // onPageShow runs handleDisconnect again on return.
        onPageHide(fn = fun() {
            unBindDeviceStatus()
            unOnBLEConnectionStateChange()
        }
        )
        onUnload(fun() {
            unBindDeviceStatus()
            unOnBLEConnectionStateChange()
        }
        )
        onBackPress(UpgradeBackPressAction(status, instance))
        return UpgradePageContent(
            data,
            goBack,
            handleDelayStatus,
            dialogDeviceInfo,
            status,
            deviceVersion,
            downText,
            delayTime,
            isContinue,
            delayArr,
            beforeText,
            beforePercent,
            transTriggerArr,
            transText,
            total,
            transArr,
            ctlArr,
            chooseFile,
            remoteUpgrade,
            isOverSkip,
            isCheckFail,
            getIsNeedUpgrade,
            SN,
            model,
            netState,
            oldVersion,
            againUpgrade,
        )
    }
}
