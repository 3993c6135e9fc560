/*
 * Callback that applies the captured value as the tab bar item list when it runs.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray

open class TabBarItemsUpdate(private val tabbar: Any?): Function0<Unit> {
    override fun invoke() {
        setTabBarItems(tabbar as UTSArray<String>)
    }
}
