/*
 * Exports the loaded rows as a CSV file. After an empty-data check it shows a loading overlay and
 * builds the file name. It then makes sure the export directory under the user data path exists
 * and hands the writing to ExportDataWriter. The writer shares the fd holder, so this method can
 * close the descriptor it opened.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniFileSystemManager.CloseSyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class ExportDataAction(
    private val dataList: Ref<UTSArray<UTSJSONObject>>,
    private val ctx: ComponentInternalInstance?,
    private val timeTypeList: UTSArray<String>,
    private val queryType: ObjectRef<Number>,
    private val sn: Ref<String>,
    private val formatExportData: () -> String
) : () -> Unit {
    override fun invoke() {
        // With no rows it only shows a toast, so no loading overlay or file is created.
        if (numberEquals(dataList.value.length, 0)) {
            hxToast(`$t`(ctx!!.proxy!!, "msg.nodata"))
            return
        }
        showLoading(ShowLoadingOptions(title = "", mask = true))
        val fileSystemManager: FileSystemManager = getFileSystemManager()
        // queryType indexes timeTypeList to pick an i18n key, whose translation goes into the file
        // name.
        val timeTypeText = `$t`(ctx!!.proxy!!, timeTypeList.get(queryType.element))

        // The name has the form sn_timeTypeText_YYYY-MM-DD.csv, for example A1_Day_ followed by
        // today's date and .csv.
        val fileName = sn.value + "_" + timeTypeText + "_" + dayuts().format("YYYY-MM-DD") + ".csv"

        val tempDir = env.USER_DATA_PATH + globalConfig.get("exportDir").toString(10)
        // File descriptor, set by the writer once a file has been opened; closed again below
        val fd = ObjectRef<String>()
        fd.element = ""
        try {
            createDir(tempDir).then(
            ExportDataWriter(tempDir, fileName, fd, fileSystemManager, formatExportData, ctx)
            )
        } finally {
            // An empty string means no file was opened, so there is nothing to close.
            if (fd.element != "") {
                fileSystemManager.closeSync(CloseSyncOptions(fd.element))
            }
            hideLoading()
        }
    }
}
