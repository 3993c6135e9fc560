package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.openDocument
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniFileSystemManager.CloseSyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.OpenFileSyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailLogLog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageShow(fun(){
            startLog()
        }, __ins)
        onPageHide(fun(){
            close()
            logs = UTSArray<String>()
        }, __ins)
        onUnload(fun(){
            stopLog()
            setCurrentBleEvent("")
            setCountStatus(true)
            logs = UTSArray<String>()
        }, __ins)
    }
    open var logs: UTSArray<String> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("logs" to UTSArray<String>())
    }
    open var handleLog = ::gen_handleLog_fn
    open fun gen_handleLog_fn() {
        uni_on(DeviceCMD.logEvent, fun(s: String?) {
            try {
                if (s != null && s.length > 0) {
                    logs.push("[" + dayuts().format("YYYY-MM-DD_HH:mm:ss") + "]: " + s)
                }
                while(logs.length > 1000){
                    logs.shift()
                }
            }
            catch (e: UniError) {
                console.log(e)
            }
            nextTick(fun(){
                (this.`$refs`["modalRef"] as VueComponent).`$callMethod`("setScrollTop", "bottom")
            })
        })
    }
    open var startLog = ::gen_startLog_fn
    open fun gen_startLog_fn() {
        handleLog()
        setCurrentBleEvent(DeviceCMD.logEvent)
        sendStringToBle(DeviceCMD.openLogCmd)
    }
    open var stopLog = ::gen_stopLog_fn
    open fun gen_stopLog_fn() {
        uni_off(DeviceCMD.logEvent, null)
        sendStringToBle(DeviceCMD.closeLogCmd)
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        stopLog()
        closeDialogPage(CloseDialogPageOptions(`$page`, "slide-out-bottom"))
    }
    open var exportLogs = ::gen_exportLogs_fn
    open fun gen_exportLogs_fn() {
        if (numberEquals(logs.length, 0)) {
            return
        }
        showLoading(ShowLoadingOptions(title = "", mask = true))
        uni_off(DeviceCMD.logEvent, null)
        val fileManager = getFileSystemManager()
        val fileName = SN.value + "_" + dayuts().format("YYYYMMDD_HHmmss") + ".txt"
        val targetDir = env.USER_DATA_PATH + globalConfig.getString("exportDir", "")
        var fd = ""
        try {
            createDir(targetDir).then(fun(){
                var content = ""
                val filePath = targetDir + "/" + fileName
                fd = fileManager.openSync(OpenFileSyncOptions(filePath = filePath, flag = "w"))
                try {
                    for(log in logs){
                        content += log + "\n"
                    }
                }
                catch(e: UniError){
                    console.log("createDir", e)
                }
                fileManager.writeFile(WriteFileOptions(filePath = filePath, data = content, success = fun(res: FileManagerSuccessResult){
                    uni_hideLoading()
                    val path = notifyMediaScannerByName(globalConfig.getString("exportDir") + "/" + fileName)
                    hxConfirmTitle(ConfirmOption(path.split("/0")[1], `$t`("msg.file-path"), `$t`("button.open-file"), `$t`("button.close"))).then(fun(confirm: Boolean){
                        if(confirm) {
                            openDocument(OpenDocumentOptions(filePath = filePath, fileType = "txt"))
                        }
                    })
                }, fail = fun(res: IFileSystemManagerFail){
                    console.log("fail", res)
                    uni_hideLoading()
                    hxToast(`$t`("msg.fail"))
                }, complete = fun(_: Any){
                    // The file is closed once the write has ended.
                    if(fd != ""){
                        fileManager.closeSync(CloseSyncOptions(fd = fd))
                    }
                }))
            })
        }
        finally{
            handleLog()
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
        return _cV(_component_hx_modal, _uM("ref" to "modalRef", "title" to _ctx.`$t`("device.realtime-log"), "scroll" to "", "ok-text" to _ctx.`$t`("button.export"), "onCancel" to close, "onSubmit" to exportLogs), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.logs, fun(log, index, __index, _cached): Any {
                    return _cE("text", _uM("key" to index), _tD(log), 1 /* TEXT */)
                }), 128 /* KEYED_FRAGMENT */)
            )
        }), "_" to 1), 8 /* PROPS */, _uA(
            "title",
            "ok-text",
            "onCancel",
            "onSubmit"
        ))
    }
}
