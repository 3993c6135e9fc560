package uni.UNI500B897

//停止扫描蓝牙
val stopScan1 = fun(){
	// Pending device tasks are cancelled before the scan itself is stopped.
	deviceTask.cancelAllTask()
	(bleState.hxBle as HXBLE).stopScanBle()
};
