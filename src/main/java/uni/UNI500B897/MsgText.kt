/*
 * Holds English user-facing message texts as mutable string properties on a UTSJSONObject
 * subclass, one property per message key. Nothing here formats or looks up text. Several values
 * carry brace placeholders such as {mode} or {count}, which stay literal in the stored string. A
 * few values also carry invisible Unicode characters.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class MsgText: UTSJSONObject() {
  /**
   * Several keys hold identical text (success, connect_success and sync_success are all
   * "Successful"), so editing one key leaves the others unchanged.
   */
  var success		 			  = "Successful"
  var fail			 				  = "Failure"
  var timeout		 				  = "Timeout"
  var device_fail 				  = "Failed to obtain device information!"
  var restart		 				  = "Are you sure to restart the device?"
  var restart_wait 				  = "Waiting for device restart"
  var close_ble 					  = "Turn off device Bluetooth?"
  var nodata		 				  = "No Data"
  var get_info	 					  = "Obtain Information"
  var mac_null					 	  = "Failed to obtain MAC"
  var searching    				  = "Searching..."
  var no_bluetooth 				  = "The specified Bluetooth was not scanned"
  var connecting  				  = "Connecting..."
  var connect_success 		  = "Successful"
  var connect_fail 				  = "Failed"
  var disconnect 					  = "Confirm to disconnect?"
  var ble_dis 						  = "Bluetooth disconnected!"
  var no_device 					  = "The device is not connected"
  var before_connect  		  = "Connect Bluetooth first"
  var more 							  = "View more data"
  var nomore						 	  = "No more data available"
  var loading		 					  = "Loading"

  var run_change 					  = "\u200cSwitch to {mode}?"
  var run_desc 					 	  = "The device data will be cleared!"
  var choose_bin		 			  = "Please select BIN file for upgrade"
  var no_network 				 	  = "Network Anomaly"
  var upgrade_file_size 		  = "File Error"

  var sync_info 					  = "Synchronizing"
  var sync_success				 	  = "Successful"
  var sync_fail 					  = "Failed"
  var sync_end 					 	  = "Synchronization Ends"
  var info_sync_fail			 	  = "Synchronization failed!"
  var upgrade_exit 				  = "Upgrading in progress, are you sure to exit?"
  var remove_device 				  = "This operation will clear device data. Are you sure to delete it?"
  /**
   * scan_down and scan_song are a pair of texts for the pulled and released states of a pull
   * gesture; down_refresh and song_refresh below follow the same pattern.
   */
  var scan_down 					  = "Pull down scan Bluetooth"
  var scan_song 					  = "Release and scan Bluetooth"
  var scan 						 	  = "Scanning"
  var scan_end 					 	  = "Scan Ended"
  var scan_open_fail 				  = "Failed to start scanning"
  var scan_nodevice 				  = "No relevant devices were scanned"
  var exit						 	    = "Press again to exit the application"
  var check_fail 					  = "Detection Failed"

  var invalid_url 				 	  = "Invalid address"
  var down_refresh 				 	  = "Pull-to-refresh"
  var song_refresh 				 	  = "Release and refresh"
  var refreshing 					  = "Loading..."
  var done_refresh 					= "Finish"

  var upgrade_fail 					= "Update failed"
  var invalid_address				  = "Invalid Bluetooth address"
  var clear_record 				 	  = "Clear app data?"
  var clear_today_record 			= "Clear today\u2019s device data?\u200c"
  var clear_all_record 				= "\u200cClear ALL device data?"
  var clear_record_desc 			= "Data cannot be recovered!"

  /**
   * {count}, like {num} and {name} further down, is a literal token in the text; no substitution
   * happens in this class.
   */
  var wifi_count 					  = "Scan {count} WIFI in total"
  var no_permis 						= "insufficient privilege!"
  var file_path 						= "File Path"
  var max_range 						= "Select up to {num} days"
  var detected_success 			  = "Your device is very healthy!"

  var clearing 						  = "Clearing..."
  var err_common 					  = "{name} error"
  var err_gate 						  = "Bad Gateway"
  var scan_address 					= "Bluetooth scanning needs to enable 'Location'"
  var ble_opening 					= "Open Bluetooth..."
  var added 							  = "Added"
  var notadd 							  = "Not added"
  var factory 						  = "Restore factory settings?"
  var factory_desc 					= "All data will be erased!"
  var more_data 					  = "There is a lot of data! Please be patient and wait!"
  var factoring 						= "Settings..."
  var signal 							  = "Detecting..."
  var unkonw_err 					  = "Unknown error"
  var stop_upgrade 					= "Stop upgrading..."
  var worktime_desc 					= "Equipment usage outside working hours is not counted!"
  var server_msg						= "Please do not modify unless necessary!"
}
