// Stands in for uni-app x's UI APIs (toast, loading, modal, action sheet, chooseFile, installApk, openDocument, canvas): shown through the console host's HostUi.
package io.dcloud.uniapp.extapi

import io.dcloud.host.HostUi
import java.io.File
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** A toast takes the place of a loading mask, as the two share one popup. */
fun showToast(options: ShowToastOptions) {
    HostUi.loading = null
    HostUi.toast = options.title
    HostUi.show("toast: ${options.title}")
}

fun showLoading(options: ShowLoadingOptions) {
    HostUi.loading = options.title
    HostUi.show("loading: ${options.title}")
}

fun hideLoading(options: Any? = null) {
    if (HostUi.loading == null) return
    HostUi.loading = null
    HostUi.show("loading hidden")
}

/** Waits for HostUi.answerModal. */
fun showModal(options: ShowModalOptions) {
    HostUi.modal = options
    val buttons = (if (options.showCancel != false) "[${options.cancelText ?: "Cancel"}] " else "") + "[${options.confirmText ?: "OK"}]"
    HostUi.show("modal: " + listOfNotNull(options.title, options.content, buttons).filter { it.isNotEmpty() }.joinToString(" | "))
}

/** Waits for HostUi.answerActionSheet. */
fun showActionSheet(options: ShowActionSheetOptions) {
    HostUi.actionSheet = options
    HostUi.show("action sheet: " + options.itemList.mapIndexed { i, s -> "$i) $s" }.joinToString("  ") + "  [${options.cancelText ?: "Cancel"}]")
}

/** Waits for HostUi.answerFile: the user types a path. */
fun chooseFile(options: ChooseFileOptions) {
    HostUi.fileRequest = options
    HostUi.show("choose file (${options.extension?.joinToString(" ") ?: options.type}): type a path")
}

fun installApk(options: InstallApkOptions) {
    if (!File(options.filePath).isFile) return options.fail?.invoke(InstallApkFail(1300002, "installApk:fail no such file \"${options.filePath}\"")) ?: Unit
    HostUi.show("install apk: ${options.filePath}")
    options.success?.invoke(InstallApkSuccess())
}

fun openDocument(options: OpenDocumentOptions) {
    HostUi.show("open document: ${options.filePath}" + (options.fileType?.let { " ($it)" } ?: ""))
}

/** Canvas calls are accepted and draw nothing; as on a phone, the context comes on a later turn of the main Looper. */
fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    io.dcloud.uts.setTimeout({ options.success?.invoke(CanvasContext(options.id)) })
}

/** The app keeps its own privacy consent; there is no runtime consent to reset here. */
fun resetPrivacyAuthorization() {}
