/*
 * Prints a label over Bluetooth LE by filling a layout with text and a barcode, rendering it to a
 * bitmap and sending it to a printer found by a fixed advertised name. Control moves through
 * nested callbacks in a set order: scan, connect on a name match, request a 512-byte MTU, then
 * walk the GATT services and write the print job. Each stage reports a numeric code to one
 * listener kept in a companion field, so a later print call replaces the listener of an earlier
 * one that is still running.
 */
package net.cyvofen.familydoctor.covid.utils

import android.bluetooth.BluetoothGatt
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.HexUtil

import net.cyvofen.familydoctor.R

class BlePrintUtils {
    /**
     * Receives one of the companion's stage codes; the device is null for scan start, connect
     * start and not found, and is set for every other code.
     */
    interface PrintProgressListener {
        fun onPrintProgress(progressCode: Int, bleDevice: BleDevice?);
    }

    companion object {

        /**
         * Stage codes handed to the listener; no code here sends 5, and callers tell stages apart
         * only by these values, so they must stay distinct.
         */
        var CONNECT_START = 0
        var CONNECT_SUCCESS = 1
        var CONNECT_PRINT_START = 2
        var CONNECT_DIS = 3
        var CONNECT_FAILED = 4
        var CONNECT_PRINT_FAILED = 6
        var CONNECT_PRINT_ING = 7
        var CONNECT_SCAN = 8
        var CONNECT_NOT_FOUND = 9

        /**
         * Shared by every callback in printCode and set at the start of each print call; it is
         * never cleared, so it also receives late callbacks from earlier jobs.
         */
        private var mPrintProgressListener: PrintProgressListener? = null
        /**
         * True prints the box label and false prints the tube label; both paths end in the same
         * printCode call.
         */
        fun printDetail(
                isBox: Boolean,
                code: String,
                checkAddress: String,
                tubesNum: String,
                checkDoc: String,
                printProgressListener: PrintProgressListener?) {
            if (isBox) {
                printBoxDetail(code, checkAddress, tubesNum, checkDoc, printProgressListener)
            } else {
                printTubesDetail(code, checkAddress, tubesNum, checkDoc, printProgressListener)
            }
        }

        /**
         * Fills the box layout with code, checkAddress, checkDoc and tubesNum, then renders it at
         * 312 by 240 for printing.
         */
        private fun printBoxDetail(code: String, checkAddress: String, tubesNum: String, checkDoc: String, printProgressListener: PrintProgressListener?) {
            mPrintProgressListener = printProgressListener
            val layoutId2View = ViewUtils.layoutId2View(R.layout.item_print_box_code)
            val ivCode = layoutId2View.findViewById<ImageView>(R.id.ivCode)
            layoutId2View.findViewById<TextView>(R.id.tvCode).text = code
            layoutId2View.findViewById<TextView>(R.id.tvAddress).text = checkAddress
            layoutId2View.findViewById<TextView>(R.id.tvCheckDoc).text = checkDoc
            layoutId2View.findViewById<TextView>(R.id.tvTubesNum).text = tubesNum
            // The barcode encodes the same code that is shown as text, at 160 by 30, smaller than
            // the tube label's 320 by 80.
            ivCode.setImageBitmap(ByteUtil.createBarcode(code, 160, 30))

            printCode(TaskUtils.createBitmap3(layoutId2View, 312, 240))
        }

        /**
         * Same flow as printBoxDetail but with the tube layout; the caller's tubesNum arrives here
         * as model and is shown in tvCheckModel.
         */
        private fun printTubesDetail(code: String, checkAddress: String, model: String, checkDoc: String, printProgressListener: PrintProgressListener?) {
            mPrintProgressListener = printProgressListener
            val layoutId2View = ViewUtils.layoutId2View(R.layout.item_print_tubes_code)
            val ivCode = layoutId2View.findViewById<ImageView>(R.id.ivCode)
            layoutId2View.findViewById<TextView>(R.id.tvTubesCode).text = code
            layoutId2View.findViewById<TextView>(R.id.tvCheckAddress).text = checkAddress
            layoutId2View.findViewById<TextView>(R.id.tvCheckPerson).text = checkDoc
            layoutId2View.findViewById<TextView>(R.id.tvCheckModel).text = model
            ivCode.setImageBitmap(ByteUtil.createBarcode(code, 320, 80))

            val currBitmap = TaskUtils.createBitmap3(layoutId2View, 312, 240)

            printCode(currBitmap)
        }

        /**
         * Nothing is printed unless a device with the fixed name turns up during the scan; the
         * nested callbacks capture the bitmap and only encode it once the MTU is set.
         */
        private fun printCode(currBitmap: Bitmap?) {
            //先初始化一遍 在连接
            //初始化
            if (!BleManager.getInstance().isSupportBle) {
                // Without BLE support the job stops here with only a toast, and the listener gets
                // no code.
                ToastUtils.showShort("此手机不支持蓝牙");
            } else {
                //打开蓝牙
                if (!BleManager.getInstance().isBlueEnable) {
                    BleManager.getInstance().enableBluetooth();
                }
                val scanRuleConfig =
                        BleScanRuleConfig.Builder()
                                .setDeviceName(true, "CT220B-A8437")   // 只扫描指定广播名的设备，可选
                                .build();
                // The first argument turns on fuzzy name matching, so devices whose names only
                // contain the target can be reported; onScanning and onScanFinished then require
                // an exact match.
                BleManager.getInstance().initScanRule(scanRuleConfig);

                BleManager.getInstance().scan(object : BleScanCallback() {
                    //主动找到设备 之后 连接
                    override fun onLeScan(bleDevice: BleDevice?) {
                        super.onLeScan(bleDevice);
                        LogUtils.d("CT220B-A8437 onLeScan bleDevice : " + bleDevice);
                    }

                    override fun onScanStarted(success: Boolean) {
                        LogUtils.d("CT220B-A8437 开始扫描");
                        mPrintProgressListener?.onPrintProgress(CONNECT_SCAN, null)
                    }

                    override fun onScanning(bleDevice: BleDevice?) {
                        // On a null device the nullable equals gets a null receiver and returns
                        // false, so no connect starts; each matching scan report starts its own
                        // connect.
                        if (bleDevice?.name.equals("CT220B-A8437")) {
                            BleManager.getInstance().connect(
                                    bleDevice,
                                    object : BleGattCallback() {
                                        override fun onStartConnect() {
                                            LogUtils.d("CT220B-A8437 开始连接");
                                            mPrintProgressListener?.onPrintProgress(CONNECT_START, null)

                                        }

                                        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                                            LogUtils.d("CT220B-A8437 连接失败 exception ： $exception");

                                            // Connection failure and MTU failure both report
                                            // CONNECT_FAILED, so the listener cannot tell them
                                            // apart by code.
                                            mPrintProgressListener?.onPrintProgress(CONNECT_FAILED, bleDevice)

                                        }

                                        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                                            LogUtils.d("CT220B-A8437 连接成功");
                                            mPrintProgressListener?.onPrintProgress(CONNECT_SUCCESS, bleDevice)
                                            // The write only happens in onMtuChanged, so if the
                                            // MTU request fails, nothing is printed.
                                            BleManager.getInstance().setMtu(bleDevice, 512, object : BleMtuChangedCallback() {
                                                override fun onSetMTUFailure(exception: BleException?) {
                                                    LogUtils.d("CT220B-A8437 setMtu 失败 ${exception}");
                                                    mPrintProgressListener?.onPrintProgress(CONNECT_FAILED, bleDevice)
                                                }

                                                override fun onMtuChanged(mtu: Int) {
                                                    // Split packets are sized to the granted MTU minus
                                                    // 10, so a granted 512 gives 502-byte chunks and a
                                                    // granted 185 gives 175-byte chunks.
                                                    LogUtils.d("onMtuChanged mtu : $mtu")
                                                    //分批写
                                                    BleManager.getInstance().setSplitWriteNum(mtu - 10)
                                                    //这里读的是服务 然后循环找特征值，再默认下发
                                                    for (service in BleManager.getInstance().getBluetoothGatt(bleDevice).getServices()) {
                                                        var uuid = service.uuid;
                                                        for (characteristic in service.characteristics) {
                                                            var props = characteristic.properties;
                                                            // 8 = PROPERTY_WRITE，只对可写的特征下发
                                                            if (props and 8 > 0) {
                                                                var uuid2 = characteristic.uuid;
                                                                LogUtils.d("CT220B-A8437 写特征 uuid : $uuid2");

                                                                // The builder holds hex text, not bytes: CLS, then
                                                                // 0D0A (the CR LF pair), then the bitmap output,
                                                                // then CR LF, then PRINT 1, then CR LF, with
                                                                // formatBitmap's result spliced in as hex; the write
                                                                // call decodes the whole string to bytes in one
                                                                // pass.
                                                                val stringBuilder = StringBuilder();
                                                                //清除打印内容缓存
                                                                stringBuilder.append("${HexUtil.encodeHexStr("CLS".toByteArray())}0D0A")
                                                                        .append(ByteUtil.formatBitmap(0, 0, currBitmap))
                                                                        .append("0D0A").append(HexUtil.encodeHexStr("PRINT 1".toByteArray()))
                                                                        .append("0D0A");

                                                                LogUtils.d("append")
                                                                // Reported once for each writable characteristic,
                                                                // before its write begins.
                                                                mPrintProgressListener?.onPrintProgress(CONNECT_PRINT_START, bleDevice);
                                                                // Service and characteristic UUIDs are passed as
                                                                // strings, and the library splits the bytes using
                                                                // the packet size set above.
                                                                BleManager.getInstance().write(
                                                                        bleDevice,
                                                                        "$uuid",
                                                                        "$uuid2",
                                                                        HexUtil.hexStringToBytes(stringBuilder.toString()),
                                                                        object : BleWriteCallback() {

                                                                            // Every success callback reports CONNECT_PRINT_ING;
                                                                            // no code here signals that the whole job has been
                                                                            // written.
                                                                            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                                                                mPrintProgressListener?.onPrintProgress(CONNECT_PRINT_ING, bleDevice);
                                                                                LogUtils.d("CT220B-A8437 写入成功 justWrite : ${HexUtil.formatHexString(justWrite)}");
                                                                            }

                                                                            override fun onWriteFailure(exception: BleException?) {
                                                                                LogUtils.d("CT220B-A8437 写入失败 exception : $exception");
                                                                                mPrintProgressListener?.onPrintProgress(CONNECT_PRINT_FAILED, bleDevice);
                                                                            }
                                                                        })

                                                            }
                                                        }
                                                    }

                                                }
                                            })

                                        }

                                        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                                            // Reports the device that connect was called with, not
                                            // the device parameter of this callback.
                                            mPrintProgressListener?.onPrintProgress(CONNECT_DIS, bleDevice)
                                            LogUtils.d("CT220B-A8437 断开连接")

                                        }

                                    })
                        }
                    }

                    override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                        // Used only to detect absence: when no result has the exact name,
                        // CONNECT_NOT_FOUND is sent; when one does, nothing is reported here and
                        // the connect path carries on.
                        val any = scanResultList?.firstOrNull {
                            it.name == "CT220B-A8437"
                        }
                        if (any == null) {
                            LogUtils.d("没有扫描到打印机")
                            mPrintProgressListener?.onPrintProgress(CONNECT_NOT_FOUND, null)

                        }
                    }
                })
            }
        }
    }
}
