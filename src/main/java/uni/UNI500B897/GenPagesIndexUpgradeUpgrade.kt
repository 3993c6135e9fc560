/*
 * A dialog page that offers an app upgrade: on load it reads a package-info object from storage
 * and shows its version, and the upgrade button downloads the file at that object's "updateUrl",
 * shows download progress, installs the file and exits the app once the install succeeds. The
 * reactive `status` string decides which bottom region is visible. An empty string shows the
 * button, "downing" shows the progress bar, and any value containing "fail" shows the failure
 * text. The close icon closes the topmost dialog page of the topmost page.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult

/**
 * Page component whose behaviour is all in the companion's `setup`, style map and option fields.
 */
open class GenPagesIndexUpgradeUpgrade : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    
    companion object {
        /**
         * Builds the page's reactive state and callbacks once, then returns the render function,
         * which rereads the refs on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexUpgradeUpgrade) -> Any? = fun(__props: GenPagesIndexUpgradeUpgrade): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexUpgradeUpgrade
            val _cache = __ins.renderCache
            // Package info shown and used by the page; stays an empty object unless `onLoad` finds
            // a stored one.
            val info = ref(UTSJSONObject())
            // Download progress fed into the progress bar; updated only by the download task's
            // progress callback.
            val downPercent = ref<Number>(0)
            // Page state: "" (idle), "downing" (download running) or "down-fail" (download
            // failed).
            val status = ref("")
            // Component proxy used by the async callbacks to reach `$t` for translated messages.
            val ctx = getCurrentInstance()!!.proxy
            // Expects this page to be the last dialog page of the last page in the stack, and
            // closes that dialog; it relies on both lists being non-empty.
            val close = fun(){
                val pages = getCurrentPages()
                val dialogPages = pages[pages.length - 1].getDialogPages()
                closeDialogPage(CloseDialogPageOptions(dialogPages[dialogPages.length - 1]))
            }
            
            // On success `exit(null)` ends the app; on failure a one-button modal shows the
            // translated upgrade-fail message.
            val installPackage = fun(localPath: String){
                installApk(InstallApkOptions(filePath = localPath, success = fun(_: InstallApkSuccess){
                    exit(null)
                }, fail = fun(_: InstallApkFail){
                    showModal(ShowModalOptions(showCancel = false, content = ctx!!.`$t`("msg.upgrade-fail"), confirmText = ctx!!.`$t`("button.ok")))
                }))
            }
            
            // Started by the upgrade button; reads the URL from `info`, so it only works after
            // `onLoad` has stored the package info.
            val downApk = fun(){
                val url = info.value.getString("updateUrl", "")
                // A missing or empty "updateUrl" shows the failure modal and returns before
                // `status` changes, so the upgrade button stays visible.
                if (url == "") {
                    showModal(ShowModalOptions(showCancel = false, content = ctx!!.`$t`("msg.upgrade-fail"), confirmText = ctx!!.`$t`("button.ok")))
                    return
                }
                // Switching to "downing" before the download starts hides the button and shows the
                // progress bar at once.
                status.value = "downing"
                // The downloaded file's `tempFilePath` goes straight to `installPackage`.
                val downloadTask = downloadFile(DownloadFileOptions(url = url, filePath = "/exampleapp/app/", success = fun(res: DownloadFileSuccess){
                    installPackage(res.tempFilePath)
                }, fail = fun(_: DownloadFileFail){
                    // "down-fail" contains "fail", so the failure text shows; the button stays
                    // hidden because `status` is no longer "".
                    status.value = "down-fail"
                    ctx!!.`$t`("device.progressDownFail")
                }))
                // The progress listener is attached to the task returned by `downloadFile`, and
                // each update replaces `downPercent`.
                downloadTask.onProgressUpdate(fun(res: OnProgressDownloadResult){
                    downPercent.value = res.progress
                }
                )
            }
            
            // Loads the package info stored under `PACKAGE_INFO_KEY`; a missing entry leaves
            // `info` empty, and a stored value of another type would fail the cast.
            onLoad(fun(_options: OnLoadOptions){
                val _info = getStorageSync(PACKAGE_INFO_KEY) as UTSJSONObject?
                if (null != _info) {
                    info.value = _info
                }
            })
            
            // Render function; the three bottom regions use `vShow`, so all three stay in the tree
            // and only their visibility follows `status`.
            return fun(): Any? {
                val _component_progress = resolveComponent("progress")
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                
                // Each toggled region's key joins its visibility test with a suffix, so its key
                // changes whenever it is shown or hidden. For example, with `status` "downing" the
                // progress region gets "true-1" and the button region "false-3". The progress
                // colour comes from the "theme" entry of `currentTheme`.
                return _cE("view", _uM("class" to "upgrade-page f1 aic jcc"), _uA(
                    _cE("view", _uM("class" to "upgrade-box aic"), _uA(
                        _cE("image", _uM("src" to "/static/app/upgrade-app.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "300px"))), null, 4 /* STYLE */),
                        _cE("view", _uM("class" to "uni-column version aic jcc"), _uA(
                            _cE("text", _uM("class" to "fs24"), _tD(_ctx.`$t`("app.new-version")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "fs24"), "V" + _tD(unref(info).get("version")), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("text", _uM("class" to "fs14"), _tD(_ctx.`$t`("app.upgrade-desc")), 1 /* TEXT */)
                        )),
                        withDirectives(_cE("view", _uM("class" to "progress", "key" to (unref(status) == "downing").toString() + "-1"), _uA(
                            _cV(_component_progress, _uM("percent" to unref(downPercent), "border-radius" to 3, "active-color" to unref(currentTheme).getString("theme")), null, 8 /* PROPS */, _uA(
                                "percent",
                                "active-color"
                            ))
                        )), _uA(
                            _uA(
                                vShow,
                                unref(status) == "downing"
                            )
                        )),
                        withDirectives(_cE("view", _uM("class" to "progress", "key" to unref(status).includes("fail").toString() + "-2"), _uA(
                            _cE("text", _uM("class" to "fs14"), _tD(_ctx.`$t`("device.progressDownFail")), 1 /* TEXT */)
                        )), _uA(
                            _uA(
                                vShow,
                                unref(status).includes("fail")
                            )
                        )),
                        withDirectives(_cE("view", _uM("class" to "btn-box jcc aic", "key" to (unref(status) == "").toString() + "-3"), _uA(
                            _cV(_component_l_button, _uM("class" to "f1 btn", "type" to "primary", "shape" to "round", "onClick" to downApk), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Button label: the translated "button.upgrade" text as the
                                // default slot.
                                return _uA(
                                    _tD(_ctx.`$t`("button.upgrade"))
                                )
                            }), "_" to 1 /* STABLE */))
                        )), _uA(
                            _uA(
                                vShow,
                                unref(status) == ""
                            )
                        ))
                    )),
                    _cE("view", _uM("class" to "mt20"), _uA(
                        _cV(_component_l_icon, _uM("name" to "close-circle", "color" to "#fff", "size" to "36px", "onClick" to close))
                    ))
                ))
            }
        }
        /**
         * Built on first access by combining this page's own rules with the app-wide
         * `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesIndexUpgradeUpgrade.getStyles0()
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Maps class names to rules; inner keys are ancestor selectors, so for example "btn" gets
         * width 240 and vertical padding 8 only inside ".upgrade-page .btn-box", and
         * "upgrade-page" applies its translucent background without a prefix.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("upgrade-page" to _pS(_uM(
                "backgroundColor" to "rgba(0,0,0,0.3)"
            )), "version" to _uM(
                ".upgrade-page " to _uM(
                    "position" to "absolute",
                    "top" to 150
                )
            ), "upgrade-box" to _uM(
                ".upgrade-page " to _uM(
                    "position" to "relative"
                )
            ), "btn-box" to _uM(
                ".upgrade-page " to _uM(
                    "position" to "absolute",
                    "bottom" to 10
                )
            ), "btn" to _uM(
                ".upgrade-page .btn-box " to _uM(
                    "width" to 240,
                    "paddingTop" to 8,
                    "paddingBottom" to 8
                )
            ), "progress" to _uM(
                ".upgrade-page " to _uM(
                    "position" to "absolute",
                    "bottom" to 20,
                    "width" to 240,
                    "left" to 30
                )
            ), "content" to _uM(
                ".upgrade-page " to _uM(
                    "position" to "absolute",
                    "top" to 220,
                    "width" to 240
                )
            ))
        }
        /**
         * Component options: attributes fall through to the root, and the page declares no
         * injections, emits, props or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
