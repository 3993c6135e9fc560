/*
 * Writes the add-page flag, logging instead of throwing if the write raises a UniError.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.console

val setAddPageStatus : (Boolean) -> Unit = 
     fun(status: Boolean): Unit {

    try {
		isAddPage.value = status;
	} catch(e: UniError) {
		console.log("setAddPageStatus",e);
	}

}
