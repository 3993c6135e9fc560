/*
 * Holds Japanese texts for privacy, terms, app version and update-check labels as mutable fields
 * of a UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class AboutText : UTSJSONObject() {
	var privacy : String = "プライバシーポリシー"
	var user : String = "利用規約"
	var foorir : String = "アプリバージョン"
	var version : String = "バージョン"
	var filing : String = "ファイリング"
	var upgrade : String = "アップデートを確認する"
	var upgrade_desc : String = "タップして最新バージョンかどうかを確認してください"
}
