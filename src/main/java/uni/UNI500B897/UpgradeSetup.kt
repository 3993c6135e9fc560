/*
 * Sets up the device upgrade page: it creates reactive state and shared holder cells, builds each
 * action from the ones declared before it, hooks page lifecycle events, and hands the result to
 * UpgradePageContent. Control runs from getIsNeedUpgrade on ready, through chooseFile or the
 * download path (remoteUpgrade, againUpgrade, downloadBinFile) into upgradeBefore, then
 * upgradeBeforeCall and its callback, and on to upgradeTransFile, handleTrans and
 * upgradeChunkTransFile. Values that several actions write, such as filePath, fileLength,
 * fileContent, currentCount and sliceSize, live in ObjectRef cells so every action reads the same
 * current value. Because each factory takes earlier ones as arguments, the declaration order has
 * to stay as it is.
 */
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

object UpgradeSetup : (GenPagesDeviceUpgradeUpgrade) -> Any {
    override operator fun invoke(__props: GenPagesDeviceUpgradeUpgrade): Any {
        val ctx: ComponentInternalInstance = getCurrentInstance()!!
        // The component proxy, passed unchanged as the first argument of UpgradePageContent.
        val data: GenPagesDeviceUpgradeUpgrade = ctx.proxy as GenPagesDeviceUpgradeUpgrade
        val cache = ctx.renderCache
        val instance: ComponentInternalInstance? = getCurrentInstance()
        val tipText: Ref<String> = ref("")
        val newVersion: Ref<String> = ref("-")
        val oldVersion = computed(SetupOldVersion)
        val fileName = ref("")
        // Shared with the action factories below, so they see each other's updates
        val filePath = ObjectRef<String>()
        filePath.element = ""
        val fileLength = ObjectRef<Number>()
        fileLength.element = 0
        // Starts at "check"; the other stage names it takes appear in the status lists below, and
        // upgradeTransFile does nothing while it is still "check".
        val status = ref("check")
        val isChecking = ref(true)
        val isRemote = ref(true)
        val hasRemote = ref(true)
        val remoteUrl = ObjectRef<String>()
        remoteUrl.element = ""
        // Each list here is the previous one minus its first two entries, so showDownStatus
        // contains showBeforeStatus, which contains showTransStatus.
        val showDownStatus = _uA(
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
        val showBeforeStatus = _uA(
            v = arrayOf<String>(
                "before",
                "before-fail",
                "trans",
                "trans-fail",
                "upgrading",
            )
        )
        val showTransStatus = _uA(
            v = arrayOf<String>(
                "trans",
                "trans-fail",
                "upgrading",
            )
        )
        // Only the three failure stages; passed to the page content alongside the progress lists.
        val showAgainStatus = _uA(
            v = arrayOf<String>(
                "down-fail",
                "before-fail",
                "trans-fail",
            )
        )
        // A Ref inside an ObjectRef, so the actions given isConnect read whatever Ref the cell
        // holds when they run.
        val isConnect = ObjectRef<Ref<Boolean>>()
        isConnect.element = ref(true)
        val downPercent = ref<Number>(0)
        val beforePercent = ref<Number>(0)
        val transPercent = ref<Number>(0)
        val transTime = ref<Number>(0)
        val upgradeCheckRef = ref<UniElement?>(null)
        val model = computed(SetupModel)
        val upgradeRef = ref<VueComponent?>(null)
        val isBack = computed(SetupIsBack(status))
        val goBack = GoBackAction
        val downText = computed(DownTextProvider(status, instance, showBeforeStatus))
        val beforeText = computed(BeforeTextProvider(status, instance, showTransStatus))
        val transText = computed(TransTextGetter(status, instance))
        val hideCheck = SetupHideCheck(upgradeCheckRef)
        val requestUpgrade = RequestUpgradeAction(model, hasRemote, isChecking, upgradeRef, remoteUrl, newVersion, oldVersion, instance!!)
        val getIsNeedUpgrade = GetIsNeedUpgradeAction(isChecking, hasRemote, upgradeRef, instance!!, requestUpgrade)
        // Shared by offUpgradeTrans and handleTrans, which both receive this same cell.
        val transIsHandle = BooleanRef()
        val offUpgradeTrans = SetupOffUpgradeTrans(transIsHandle)
        val getFileArrayBuffer = GetFileArrayBufferAction(filePath)
        val upgradeTransFail = UpgradeTransFailLambda(isBack, status, transPercent, isConnect, instance)
        val fileContent = ObjectRef<ArrayBuffer>()
        // Starts empty; upgradeTransFile treats a zero-length buffer after loading as a failed
        // transfer.
        fileContent.element = ArrayBuffer(0)
        val currentCount = ObjectRef<Number>()
        // Starts at 0; upgradeTransFile passes this value to upgradeChunkTransFile when it sends
        // the first chunk.
        currentCount.element = 0
        val sliceSize = ObjectRef<Number>()
        // Starts at 220 and is shared with the chunk sender, handleTrans and upgradeBefore, so a
        // change made by any of them is seen by all.
        sliceSize.element = 220
        val upgradeChunkTransFile = UpgradeChunkTransFileLambda(isBack, isConnect, offUpgradeTrans, upgradeTransFail, sliceSize, fileLength, fileContent, transPercent)
        val handleTransOK = SetupHandleTransOK(transPercent, status)
        val handleTrans = TransStartAction(transIsHandle, isBack, currentCount, sliceSize, fileLength, upgradeChunkTransFile, handleTransOK, offUpgradeTrans, upgradeTransFail, isRemote, filePath)
        val upgradeTransFile = upgradeTransFileAction(status, isBack, beforePercent, fileContent, getFileArrayBuffer, offUpgradeTrans, upgradeTransFail, handleTrans, upgradeChunkTransFile, currentCount, isConnect)
        val upgradeBeforeFail = UpgradeBeforeFailLambda(isBack, status, isConnect, instance)
        // One timeout handle shared by the call and its callback, so the callback can clear the
        // call's timeout.
        val beforeTimeout = ObjectRef<Number>()
        beforeTimeout.element = 0
        val upgradeBeforeCallback = UpgradeBeforeCallbackLambda(isBack, beforePercent, beforeTimeout, upgradeBeforeFail, upgradeTransFile)
        val upgradeBeforeCall = UpgradeBeforeCallAction(isBack, beforeTimeout, beforePercent, upgradeBeforeCallback, upgradeBeforeFail)
        val upgradeBefore = UpgradeBeforeAction(isBack, transPercent, isRemote, downPercent, beforePercent, sliceSize, fileLength, currentCount, hideCheck, upgradeBeforeCall, isConnect, status)
        val chooseFile = ChooseFileAction(instance, fileLength, isRemote, status, fileName, filePath, upgradeBefore)
        val downloadBinFile = DownloadBinFileAction(remoteUrl, instance, status, downPercent, model, isBack, filePath, fileName, fileLength, upgradeBefore)
        val remoteUpgrade = SetupRemoteUpgrade(instance, isRemote, downloadBinFile)
        val againUpgrade = AgainUpgradeAction(status, isRemote, downloadBinFile, upgradeBefore)
        // Watches the Ref held in isConnect at this point; if a different Ref is later stored in
        // the cell, this watcher keeps following the original one.
        watch(isConnect.element, OffUpgradeIfDisconnected(isConnect.element, offUpgradeTrans))
        val handleDisconnect = DisconnectAction(isConnect, instance)
        // Runs the upgrade check once, after the page is first ready.
        onReady(fun() {
            getIsNeedUpgrade()
        }
        )
        // Runs handleDisconnect on every show, including returns from other pages.
        onPageShow(fn = fun() {
            handleDisconnect()
        }
        )
        // Hiding and unloading both drop the device-status binding and the BLE connection-state
        // listener, so either way of leaving releases them.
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
        // The back-press handler gets status, so its behaviour can depend on the current stage.
        onBackPress(UpgradeBackPressAction(status, instance))
        // Everything the page template binds to; SN is the one entry not declared in this
        // function.
        return UpgradePageContent(
            data,
            goBack,
            upgradeCheckRef,
            upgradeRef,
            status,
            fileName,
            downText,
            downPercent,
            isRemote,
            showDownStatus,
            beforeText,
            beforePercent,
            showBeforeStatus,
            transText,
            transPercent,
            showTransStatus,
            showAgainStatus,
            chooseFile,
            remoteUpgrade,
            hasRemote,
            isChecking,
            getIsNeedUpgrade,
            SN,
            model,
            newVersion,
            oldVersion,
            againUpgrade,
        )
    }
}
