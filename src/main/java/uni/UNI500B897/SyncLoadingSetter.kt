/*
 * Sets the sync loading flag and hides the loading dialog when it is false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading

//设置同步加载状态
val setSyncLoading = fun(status: Boolean){
	if (!status) {
		hideLoading();
	}
	syncLoading.value = status;
}
