/*
 * Starts a firmware download from the URL in remoteUrl into a directory built from two
 * globalConfig entries and the current model value, and attaches handlers for success, failure,
 * completion and progress. The same refs the caller holds are passed to those handlers, so they
 * write the status, percent, path, name and size back into shared state. An empty URL starts
 * nothing and shows a localized toast instead.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask

open class DownloadBinFileAction(
    private val remoteUrl: ObjectRef<String>,
    private val context: ComponentInternalInstance?,
    private val status: Ref<String>,
    private val downPercent: Ref<Number>,
    private val model: ComputedRef<String>,
    private val isBack: ComputedRef<Boolean>,
    private val filePath: ObjectRef<String>,
    private val fileName: Ref<String>,
    private val fileSize: ObjectRef<Number>,
    private val upgradeBefore: () -> UTSPromise<Unit>
): () -> Unit {
    override fun invoke() {
        // Only a non-empty URL starts a download; otherwise control falls through to the
        // invalid-URL toast.
        if (this.remoteUrl.element != "") {
            // The holder is created before the call so ClearDownTaskHandler can clear the same
            // task when the download completes.
            val downTask = ObjectRef<DownloadTask?>()
            this.status.value = "down"
            // Progress is reset so that a repeated download starts from zero rather than from the
            // last value.
            this.downPercent.value = 0
            downTask.element = downloadFile(
                DownloadFileOptions(
                    url = this.remoteUrl.element,
                    filePath = (toString_number_nullable(globalConfig.get("DownDir"), 10) + "/"
                            + toString_number_nullable(globalConfig.get("firmwareDir"), 10) + "/"
                            + this.model.value + "/"),
                    success = DownloadBinFileSuccessHandler(
                        isBack = this.isBack,
                        filePath = this.filePath,
                        fileName = this.fileName,
                        fileSize = this.fileSize,
                        upgradeBefore = this.upgradeBefore,
                        context = this.context
                    ),
                    fail = DownloadBinFileFailHandler(status = this.status),
                    complete = ClearDownTaskHandler(downTask = downTask)
                )
            )
            // The progress listener needs the task that downloadFile returns, so it is attached
            // right after the call.
            downTask.element!!.onProgressUpdate(
                DownloadProgressHandler(downPercent = this.downPercent)
            )
            return Unit
        }
        hxToast(`$t`(this.context!!.proxy!!, "msg.invalid-url"))
    }
}
