/*
 * Callback for the stored app-version row: it syncs table fields from the stored version, or from
 * "0" when there is no row, and inserts the current version when it differs or is absent.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

internal class HXSQLiteInitTableResult(private val lite: HXSQLite, private val version: String) : (UTSJSONObject?) -> Unit{
	override fun invoke(info: UTSJSONObject?) {
		if(info !=null){
			lite.syncTableField(info["app_version"] as String)
			if(version != info["app_version"]){
				HXAppVersion.insert(version)
			}
		}
		else{
			lite.syncTableField("0")
			HXAppVersion.insert(version)
		}
	}
}
