/*
 * Checks a picked file and, if it passes, switches the page to a local upgrade. Remote mode is
 * turned off, status becomes "before", the name and path are stored, and then upgradeBefore runs.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess

/**
 * Success callback: checks the .bin extension and the file size, then sets the selection state
 */
class ChooseFileSuccessHandler (private val context: ComponentInternalInstance?, private val fileSize: ObjectRef<Number>, private val isRemote: Ref<Boolean>, private val status: Ref<String>, private val fileName: Ref<String>, private val filePath: ObjectRef<String>, private val upgradeBefore: () -> UTSPromise<Unit>) : (ChooseFileSuccess) -> Unit{
	override operator fun invoke(res: ChooseFileSuccess){
		// An empty pick returns silently, with no toast.
		if (numberEquals(res.tempFiles.length, 0)) {
			return
		}
		val file = res.tempFiles.get(0)
		// Takes the text after the last dot, so "fw.v2.bin" gives "bin". A name with no dot yields
		// the whole name and is rejected.
		val fileSuffix = file.name.split(".").pop()
		if (fileSuffix != "bin") {
			hxToast(context!!.proxy!!.`$t`("msg.choose-bin"))
			return
		}
		// fileSize is written before the zero check, so a rejected empty file still leaves 0 in
		// it.
		fileSize.element = file.size
		if (numberEquals(fileSize.element, 0)) {
			hxToast(context!!.proxy!!.`$t`("msg.upgrade-file-size"))
			return
		}
		isRemote.value = false
		status.value = "before"
		fileName.value = file.name
		filePath.element = file.path
		upgradeBefore()
	}
	
}
