package uni.UNI500B897

import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.UTSJSONObject

// 页面标题颜色
val pageTitleColor = computed(fun(): String {
    // Falls back to white when the theme has no pageTitle.
    return (currentTheme.value as UTSJSONObject).getString("pageTitle", "#fff")
});
