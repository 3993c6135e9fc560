/*
 * Holds the Chinese, English and Japanese message tables under their locale keys.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class I18nMessages: UTSJSONObject() {
	var zh_CN: UTSJSONObject = zhCnMessages;
	var en_US: UTSJSONObject = enUsMessages;
	var ja_JP: UTSJSONObject = jaJpMessages;
}
