package uni.UNI500B897

import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniNetwork.DownloadTask

// Clears the task shared with the download action once the download completes.
open class ClearDownTaskHandler(private val downTask: ObjectRef<DownloadTask?>): (Any) -> Unit {
    /**
     * Runs after success and failure alike, so the task reference is always dropped.
     */
    override fun invoke(result: Any) {
        this.downTask.element = null
    }
}
