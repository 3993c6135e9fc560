// Stands in for uni-app x's uni.getFileSystemManager and uni.downloadFile (see the DCloudUniFileSystemManager and DCloudUniNetwork stand-ins).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager

fun getFileSystemManager(): FileSystemManager = FileSystemManager()

fun downloadFile(options: DownloadFileOptions): DownloadTask = NetworkManager.getInstance().download(options)
