// Stands in for the phone's system UI that uni.showToast/showLoading/showModal/showActionSheet/chooseFile draw: what is shown, for the console host and tests.
package io.dcloud.host

import io.dcloud.uts.UTSArray
import java.io.File
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseFileTempFile
import uts.sdk.modules.DCloudUniMedia.MediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

object HostUi {
    /** Called with each line shown; the console host prints them. */
    var listener: (String) -> Unit = {}
    /** Every line shown so far (toasts, loading, modals, sheets, file requests, install/open requests). */
    val lines = mutableListOf<String>()
    var toast: String? = null
    /** The loading title while loading shows, else null. */
    var loading: String? = null
    /** The open modal, action sheet or file request, each waiting for its answer. */
    var modal: ShowModalOptions? = null
    var actionSheet: ShowActionSheetOptions? = null
    var fileRequest: ChooseFileOptions? = null

    fun show(line: String) { lines.add(line); listener(line) }

    fun answerModal(confirm: Boolean) {
        val m = modal ?: return
        modal = null
        m.success?.invoke(ShowModalSuccess(confirm, !confirm))
    }

    /** An index outside the list cancels the sheet. */
    fun answerActionSheet(index: Int) {
        val s = actionSheet ?: return
        actionSheet = null
        if (index in s.itemList.indices) s.success?.invoke(ShowActionSheetSuccess(index))
    }

    /** A path to a file picks it; null or blank cancels. */
    fun answerFile(path: String?) {
        val r = fileRequest ?: return
        fileRequest = null
        if (path.isNullOrBlank()) return r.fail?.invoke(MediaError(1101001, "chooseFile:fail cancel")) ?: Unit
        val f = File(path.trim())
        r.success?.invoke(ChooseFileSuccess(UTSArray<ChooseFileTempFile>().apply { push(ChooseFileTempFile(f.name, f.absolutePath, f.length().toInt())) }))
    }
}
