/*
 * Starts a local upgrade by picking a file. While connectBleAddressIsTarget("") is true it only
 * shows a toast. Otherwise it opens the picker for one .bin file and passes the result to
 * ChooseFileSuccessHandler, which shares the same refs and the same upgradeBefore.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.chooseFile
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions

class ChooseFileAction(private val context: ComponentInternalInstance?, private val fileSize: ObjectRef<Number>, private val isRemote: Ref<Boolean>, private val status: Ref<String>, private val fileName: Ref<String>, private val filePath: ObjectRef<String>, private val upgradeBefore: () -> UTSPromise<Unit>) : () -> Unit{
	override operator fun invoke(){
		if (connectBleAddressIsTarget("")) {
			hxToast(context!!.proxy!!.`$t`("msg.before-connect"))
			return
		}
		// The .bin extension list goes to the picker, but the success handler still checks the
		// file suffix itself.
		chooseFile(
ChooseFileOptions(count = 1, type = "all", extension = _uA(
".bin"
), success = ChooseFileSuccessHandler(context = context, fileSize = fileSize, isRemote = isRemote, status = status, fileName = fileName, filePath = filePath, upgradeBefore = upgradeBefore), fail = ChooseFileFailHandler())
)
	}
	
}
