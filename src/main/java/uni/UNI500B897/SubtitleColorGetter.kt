/*
 * A computed subtitle colour read from currentTheme; it is empty when unset.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.computed

//获取当前副标题颜色
val subtitleColor = computed(fun(): String {
	return currentTheme.value.getString("subtitle", "")
})
