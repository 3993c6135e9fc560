/*
 * Logs a failed file pick to the console and changes no upgrade state.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * Fail callback
 */
class ChooseFileFailHandler : (IMediaError) -> Unit {
	override operator fun invoke(res: IMediaError){
		console.log("chooseFile", res)
	}
	
}
