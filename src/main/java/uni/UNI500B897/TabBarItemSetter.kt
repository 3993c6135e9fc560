package uni.UNI500B897

import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions

/**
 * Only index and text are set; failures go to the warning handler.
 */
val setTabBarItems = fun(text:String,index:Number){
	setTabBarItem(
		SetTabBarItemOptions(
			index,
			text,
			null,
			null,
			null,
			null,
			null,
			null,
			TabBarItemErrorHandler,
		)
	);
}
