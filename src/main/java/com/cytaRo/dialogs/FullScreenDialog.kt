/*
 * Shows one membership receipt order in a full-screen dialog: the order ID, status and tip go
 * straight into text views, the ordered items are listed through a RecyclerView adapter, and
 * subtotal, tax and total are recomputed from those items. The download button hands the receipt
 * PDF to the system DownloadManager. A background thread then polls its status while a loading
 * dialog is shown. On success the file is opened in an external PDF viewer through a FileProvider
 * URI, or read-storage permission is requested instead. Views are bound in onViewCreated, so the
 * calculation and click handlers must not run before it.
 */
package com.cytaRo.dialogs

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cytaRo.R
import com.cytaRo.adapter.AdapterReceiptItem
import com.cytaRo.models.data.MembershipReceiptResponse
import com.cytaRo.util.Utils
import java.io.File

/**
 * The order comes in through the constructor and is read both when filling the views and when
 * building the download URL.
 */
class FullScreenDialog(val order: MembershipReceiptResponse.Record.Order) : DialogFragment() {

    private lateinit var ivClose: ImageView
    private lateinit var rvItem: RecyclerView
    private lateinit var tvOrderId: TextView
    private lateinit var adapter: AdapterReceiptItem
    private lateinit var tvSubTotal: TextView
    private lateinit var tvTotalAmount: TextView
    private lateinit var tvTaxAmount: TextView
    private lateinit var tvOrderStatus: TextView
    private lateinit var tvTipAmount: TextView
    private lateinit var btnDownloadReceipt: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets a back press or an outside tap dismiss the dialog.
        isCancelable = true
        return inflater.inflate(R.layout.layout_full_screen_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvItem = view.findViewById(R.id.rv_item)
        tvOrderId = view.findViewById(R.id.tv_order_id)
        ivClose = view.findViewById(R.id.iv_close)
        tvSubTotal = view.findViewById(R.id.tv_sub_total)
        tvTaxAmount = view.findViewById(R.id.tv_tax_amount)
        tvTotalAmount = view.findViewById(R.id.tv_total_amount)
        tvOrderStatus = view.findViewById(R.id.tv_order_status)
        btnDownloadReceipt = view.findViewById(R.id.btn_download_receipt)
        tvTipAmount = view.findViewById(R.id.tv_tip_amount)
        tvOrderId.text = "Order ID: #" + order.ID
        tvOrderStatus.text = order.orderStatus
        tvTipAmount.text = "$ " + "%.2f".format(order.tip)

        // The cast requires itemsOrdered to be a non-null ArrayList at runtime, or the dialog
        // throws here.
        adapter = AdapterReceiptItem(order.itemsOrdered as ArrayList<MembershipReceiptResponse.Record.Order.ItemsOrdered>)
        rvItem.adapter = adapter

        btnDownloadReceipt.setOnClickListener {
            downloadPdf(order.ID.toString())
        }

        ivClose.setOnClickListener {
            dismiss()
        }


        calculateSubTotalTaxAmount()
    }

    /**
     * Subtotal adds each item's amount, each menu option's unitPrice and each combo option's
     * unitPrice, and the total adds tax, service charge and tip on top. For example, an item of
     * 10.00 with an option of 1.50 and a combo option of 0.50 gives a subtotal of 12.00. With tax
     * 0.80, service 1.00 and tip 2.00 the total is 15.80. Service charge only enters the total and
     * is never shown on its own.
     */
    private fun calculateSubTotalTaxAmount() {
        val receiptItem =
            order.itemsOrdered as ArrayList<MembershipReceiptResponse.Record.Order.ItemsOrdered>
        var subTotal = 0.0
        var taxAmount = 0.0
        var totalAmount = 0.0
        var serviceCharge = 0.0
        for (i in receiptItem.indices) {

            // Each of these three fields must be non-null, since the !! throws on null.
            subTotal += receiptItem[i].amount!!
            taxAmount += receiptItem[i].taxAmount!!
            serviceCharge += receiptItem[i].serviceCharge!!

            // A null or empty option list adds nothing. Otherwise each option's unitPrice is added
            // once, with no quantity applied.
            if (receiptItem[i].orderMenuOptionDetail == null || !receiptItem[i].orderMenuOptionDetail!!.isNotEmpty()) {

            } else {
                for (j in receiptItem[i].orderMenuOptionDetail!!.indices) {
                    subTotal += receiptItem[i].orderMenuOptionDetail!![j]?.unitPrice!!

                }
            }

            // A combo adds to the subtotal only through its options' unit prices; no combo-level
            // price is added here.
            if (receiptItem[i].comboOrderDetails == null || !receiptItem[i].comboOrderDetails!!.isNotEmpty()) {

            } else {
                for (k in receiptItem[i].comboOrderDetails!!.indices) {
                    if (receiptItem[i].comboOrderDetails!![k]?.comboMenuOptionDetail == null || !receiptItem[i].comboOrderDetails!![k]?.comboMenuOptionDetail!!.isNotEmpty()) {

                    } else {
                        for (j in receiptItem[i].comboOrderDetails!![k]?.comboMenuOptionDetail!!.indices) {
                            subTotal += receiptItem[i].comboOrderDetails!![k]?.comboMenuOptionDetail!![j]?.unitPrice!!
                        }
                    }
                }
            }
        }

        // The tip is required to be non-null here, although the earlier tip text does not use !!.
        val tips: Double = order.tip!!
        totalAmount = subTotal + taxAmount + serviceCharge + tips
        tvSubTotal.text = "$ " + "%.2f".format(subTotal)
        tvTaxAmount.text = "$ " + "%.2f".format(taxAmount)
        tvTotalAmount.text = "$ " + "%.2f".format(totalAmount)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Builds the receipt URL from the order ID, queues it with DownloadManager and watches that
     * single download by the ID that enqueue returns.
     */
    private fun downloadPdf(orderId: String) {
        val url =
            Uri.parse(Utils.URL_POS + "Order/DownloadReceipt?id=" + orderId)
        Log.e("Download Url", Utils.URL_POS + "/Order/DownloadReceipt?id=" + orderId)
        var downloadManger =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(url)
        // The download may run on either mobile data or Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setTitle("Pdf Download")
        request.setDescription("Downloading Pdf")
        // DownloadManager sends these headers with the HTTP request for the receipt.
        request.addRequestHeader("APIKey", "YOUR_API_KEY")
        request.addRequestHeader(
            "APIUserToken",
            "YOUR_API_USER_TOKEN"
        )
        request.addRequestHeader("Content-Type", "application/json")
        request.setVisibleInDownloadsUi(true)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        // The file is saved in the public Downloads directory under the fixed name "downloadPdf".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "downloadPdf")
        // The MIME type is looked up from the extension of the URL string; if that lookup fails,
        // null is passed.
        request.setMimeType(getMimeFromFileName(url.toString()))
        val refId = downloadManger!!.enqueue(request)
        val handler = Handler(Looper.getMainLooper())
        // Polling runs off the main thread, so every loading-dialog change and the file opening
        // are posted back to the main looper through the handler.
        Thread {

            handler.post {
                activity?.let { Utils.showLoadingDialog("Loading..", it) }

            }

            // Poll the download status until it succeeds or fails
            var downloading = true
            while (downloading) {

                val q = DownloadManager.Query()
                q.setFilterById(refId)
                val cursor = downloadManger.query(q)
                // No row for this ID means the download no longer exists, so the loader is hidden
                // and polling stops.
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    handler.post { activity?.let { Utils.hideLoadingDialog(it) } }
                    break
                }

                // On success, the local URI from the cursor is turned into a File path and handed
                // to openFile.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    handler.post {
                        activity?.let { Utils.hideLoadingDialog(it) }
                    }
                    val uri = Uri.parse(
                        cursor.getString(
                            cursor.getColumnIndex(
                                DownloadManager.COLUMN_LOCAL_URI
                            )
                        )
                    )
                    val file = File(uri.path)
                    // isAdded is checked so that openFile's requireContext does not throw when the
                    // dialog has already been dismissed.
                    handler.post { if (isAdded) openFile(file) }
                    downloading = false

                }
                // A failed download only hides the loader; the user gets no message.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                    handler.post {
                        activity?.let { Utils.hideLoadingDialog(it) }
                    }
                    downloading = false
                }
                // Each pass closes its cursor and opens a fresh query on the next loop.
                cursor.close()
            }
        }.start()
    }

    /**
     * Returns null when the extension is empty or unknown to MimeTypeMap.
     */
    private fun getMimeFromFileName(fileName: String): String? {
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        return mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
    }

    /**
     * Opens the file only when READ_EXTERNAL_STORAGE is granted. The viewer is always told the
     * content is application/pdf, whatever the MIME type used for the download.
     */
    fun openFile(file: File) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Open file with user selected app
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // providerAuthority: packageName + ".provider"
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        requireContext(),
                        activity?.applicationContext?.packageName + ".provider",
                        file
                    ), "application/pdf"
                )

                // Lets the receiving viewer read the content URI without holding storage
                // permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                // Any failure in this block lands here, including a bad provider URI, not only a
                // missing PDF reader.
                Toast.makeText(context, "No PDF Reader Installed", Toast.LENGTH_SHORT).show()
            }
        } else {
            // After the request, the file is not reopened here; the user has to download again.
            requestPermission()
        }
    }

    private fun requestPermission() {
        // Uses request code 100; this fragment does not handle the permission result itself.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            100
        )
    }
}
