/*
 * On page load, sets the navigation bar title to the page.device-add translation.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.setNavigationBarTitle as uni_setNavigationBarTitle
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.VueComponent

class NavTitleSetter(
    private val ctx: VueComponent?,
) : (OnLoadOptions) -> Unit {
    override fun invoke(_ol: OnLoadOptions) {
        // Throws if the component is null; the load options are not used.
        val c = ctx!!
        uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = `$t`(c, "page.device-add")))
    }
}
