// Stands in for uni-app x's storage APIs: values kept as JSON text in the app's SharedPreferences.
package io.dcloud.uniapp.extapi

import android.content.Context
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

private fun prefs() = UTSAndroid.getAppContext()!!.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

/** The stored value (a UTSJSONObject for an object), or "" when the key is missing. */
fun getStorageSync(key: String): Any? = prefs().getString(key, null)?.let { JSON.parse<Any>(it) } ?: ""

fun setStorageSync(key: String, data: Any?) { prefs().edit().putString(key, JSON.stringify(data)).commit() }

fun setStorage(options: SetStorageOptions) = setStorageSync(options.key, options.data)
