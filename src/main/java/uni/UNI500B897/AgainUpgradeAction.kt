/*
 * Retries whichever upgrade step failed, but only while isCurrentDevice is true. Any status other
 * than the three fail values does nothing.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class AgainUpgradeAction(private val status: Ref<String>, private val isRemote: Ref<Boolean>, private val downloadBinFile: () -> Unit, private val upgradeBefore: () -> UTSPromise<Unit>) : () -> Unit{
	override operator fun invoke(){
		if (!isCurrentDevice.value) {
			return
		}
		if (status.value == "down-fail") {
			// Switches to remote mode before the download starts again.
			isRemote.value = true
			downloadBinFile()
		}
		else 
		if ((status.value == "before-fail") || (status.value == "trans-fail")) {
			upgradeBefore()
		}
	}
	
}
