/*
 * When invoked, looks up the tab bar item list for the current locale value and passes it to
 * setTabBarItems.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

class InterceptorTabBarLambda(val _tabBars:Ref<Map<String, UTSArray<String>>>,val _locale: ComputedRef<String>):()->Unit{

    override operator fun invoke(){
        setTabBarItems(_tabBars.value[_locale.value])
    }
}
