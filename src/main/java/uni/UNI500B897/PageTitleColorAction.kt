/*
 * Reactive title colour read from the current theme's pageTitle key, falling back to #fff.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.computed

// 页面标题颜色
val pageTitleColor = computed(fun(): String {
    return currentTheme.value.getString("pageTitle", "#fff")
});
