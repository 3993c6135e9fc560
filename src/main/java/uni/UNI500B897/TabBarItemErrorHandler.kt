/*
 * Failure callback for setTabBarItem that passes err.errMsg to warn.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.extapi.SetTabBarFail

//设置指定 tabBar 项的内容
val TabBarItemErrorHandler = fun(err: SetTabBarFail){
	warn(err.errMsg);
}
