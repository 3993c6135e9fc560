/*
 * Holds Japanese texts for a new-version prompt and a privacy guideline as mutable UTSJSONObject
 * fields.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class AppText: UTSJSONObject() {

    var new_version : String = "最新バージョンが利用可能です"
    var upgrade_desc : String = "より安定したパフォーマンスと最新機能を享受するため、最新バージョンへのアップデートをすぐに実施することをおすすめします。"
    var persion : String = "個人情報保護に関するガイドライン"

}
