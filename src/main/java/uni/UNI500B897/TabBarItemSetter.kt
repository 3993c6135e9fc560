package uni.UNI500B897

import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uts.UTSArray

/**
 * Sets each tab's text from the locale's list by position; only index and text are set;
 * failures go to the warning handler.
 */
val setTabBarItems = fun(texts: UTSArray<String>?){ texts?.forEach(fun(text: String, index: Number){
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
}) }
