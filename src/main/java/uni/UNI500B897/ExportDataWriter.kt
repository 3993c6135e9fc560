/*
 * Writes an export to saveDir/fileName, copies it into the public Download folder and offers to
 * open it. invoke opens the file for writing, then writes formatExportData's text; only after the
 * write succeeds is the copy made and a confirm with localized texts shown, while a failed write
 * is only logged.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDocument
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.console
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.OpenFileSyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions

class ExportDataWriter(
  private val saveDir: String,
  private val fileName: String,
  private val fd: Ref.ObjectRef<String>,
  private val fileSystem: FileSystemManager,
  private val formatExportData: () -> String,
  private val ctx: ComponentInternalInstance?
): () -> Unit {
  
  /**
   * The confirm's title is the copied path's part after its first "/0", e.g.
   * "/storage/emulated/0/Download/export/a.xlsx" gives "/Download/export/a.xlsx".
   */
  override fun invoke() {
    val filePath = "" + saveDir + "/" + fileName
    // Flag "w" creates or empties the file, and its descriptor is kept in the shared fd.
    fd.element =fileSystem.openSync(OpenFileSyncOptions(
      filePath = filePath,
      flag = "w",
    ))
    val content = formatExportData()
    fileSystem.writeFile(
      WriteFileOptions(
        filePath = filePath,
        data = content,
        success = { _ ->
          val mediaUri = notifyMediaScannerByName("" + globalConfig.getString("exportDir") + "/" + fileName)
          val name = split(mediaUri, "/0")[1]
          val msg = `$t`(ctx!!.proxy!!, "msg.file-path")
          val openButton = `$t`(ctx!!.proxy!!, "button.open-file")
          val closeBtn = `$t`(ctx!!.proxy!!, "button.close")
          hxConfirmTitle(ConfirmOption(name, msg, openButton, closeBtn))
            .then {
              // The value is true when the open button was chosen. The file opened is the one in
              // saveDir, as xlsx.
              if (it) {
                openDocument(OpenDocumentOptions(filePath=  filePath, fileType= "xlsx"))
              }
            }
        },
        fail = { console.log("fail", it)
        }
      )
    )
    
  }
}
