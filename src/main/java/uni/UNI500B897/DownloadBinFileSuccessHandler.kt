/*
 * Handles a finished download. When isBack is true it only navigates back. Otherwise it looks up
 * the downloaded temporary file's info and hands the download result, together with the shared
 * path, name and size refs, to DownloadFileInfoHandler. A failed lookup goes to
 * GetFileInfoFailHandler with the component context.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

open class DownloadBinFileSuccessHandler(
    private val isBack: ComputedRef<Boolean>,
    private val filePath: ObjectRef<String>,
    private val fileName: Ref<String>,
    private val fileSize: ObjectRef<Number>,
    private val upgradeBefore: () -> UTSPromise<Unit>,
    private val context: ComponentInternalInstance?
): (DownloadFileSuccess) -> Unit {
    override fun invoke(file: DownloadFileSuccess) {
        // With isBack set, the method returns before the file info is read, so
        // DownloadFileInfoHandler is not reached through this path.
        if (this.isBack.value) {
            navigateBack(null)
            return
        }
        // The lookup uses the temporary path from the download result, not the directory given
        // when the download started.
        getFileSystemManager().getFileInfo(
            GetFileInfoOptions(
                filePath = file.tempFilePath,
                success = DownloadFileInfoHandler(
                    this.filePath,
                    file,
                    this.fileName,
                    this.fileSize,
                    this.isBack,
                    this.upgradeBefore
                ),
                fail = GetFileInfoFailHandler(
                    this.context
                ),
                complete = null
            )
        )
    }
}
