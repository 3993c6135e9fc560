/*
 * Reports a failed file info lookup with the upgrade file size toast, ignoring the error details
 * and leaving all state unchanged.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail

class GetFileInfoFailHandler(private val context: ComponentInternalInstance?) : (IFileSystemManagerFail) -> Unit{
	override operator fun invoke(e: IFileSystemManagerFail){
		hxToast(context!!.proxy!!.`$t`("msg.upgrade-file-size"))
	}
	
}
