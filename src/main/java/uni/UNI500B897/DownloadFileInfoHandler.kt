/*
 * Finishes a remote download once its file info is known. It stores the temp file path, the last
 * path segment as the name and the reported size. Then it either goes back to the previous page
 * when isBack is true or starts upgradeBefore.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

/**
 * Success from getFileInfo
 */
class DownloadFileInfoHandler (private val filePath: ObjectRef<String>, private val file: DownloadFileSuccess, private val fileName: Ref<String>, private val fileSize: ObjectRef<Number>, private val isBack: ComputedRef<Boolean>, private val upgradeBefore: () -> UTSPromise<Unit>) : (GetFileInfoSuccessResult) -> Unit{
	override operator fun invoke(res: GetFileInfoSuccessResult){
		filePath.element = file.tempFilePath
		// the last path segment becomes the file name
		val fileNameSplit = filePath.element.split(UTSRegExp("\\\\|\\/", "g"))
		// The regex splits on both separators, so "a/b\fw.bin" ends with "fw.bin". If pop returns
		// null, fileName keeps its previous value.
		val lastSegment = fileNameSplit.pop()
		if (lastSegment != null) {
			fileName.value = lastSegment
		}
		fileSize.element = res.size
		if (isBack.value == true) {
			navigateBack(null)
			return
		}
		upgradeBefore()
	}
	
}
