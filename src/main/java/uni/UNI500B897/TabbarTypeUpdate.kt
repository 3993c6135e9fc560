/*
 * Handles the tab bar's modelValue update by storing the emitted tab type in the currentType ref
 * shared with TabbarRender, so the next render shows that tab's page.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal open class TabbarTypeUpdate : (String) -> Unit {
    private var currentType: Ref<String>;
    constructor(currentType: Ref<String>){
        this.currentType = currentType;
    }
    override fun invoke(`$event`: String) {
        trySetRefValue(currentType, `$event`);
    }
}
