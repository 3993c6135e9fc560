/*
 * Must run during component setup, since getCurrentInstance()!! throws without an active instance.
 * It creates currentType at "device", so the device tab shows first, and returns a TabbarRender
 * over it.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal open class TabbarSetup : (GenPagesTabbarTabbar) -> Any? {
    override fun invoke(__props: GenPagesTabbarTabbar): Any? {
        val __ins = getCurrentInstance()!!;
        var _ctx = __ins.proxy as GenPagesTabbarTabbar;
        var _cache = __ins.renderCache;
        val currentType = ref("device");
        return TabbarRender(currentType);
    }
}
