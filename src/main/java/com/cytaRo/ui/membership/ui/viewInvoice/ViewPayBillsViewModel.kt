/*
 * Backs a membership invoice screen by loading pages of invoices from Repository, deciding when
 * scrolling should request the next page, downloading one invoice PDF through the system
 * DownloadManager, and recording date-picker choices. fetchInvoices hands its LiveData holders to
 * Repository, which fills invoiceListLiveData, loading and totalPageSize, and pagination reads
 * those values back to decide on further calls. downloadPdf polls the download on a background
 * thread and posts the finished file to openFile. Both date listeners write the same cal and use a
 * boolean LiveData to signal which date changed.
 */
package com.cytaRo.ui.membership.ui.viewInvoice

import android.app.Application
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.models.data.MembershipInvoice
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewPayBillsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Total page count, written by Repository after a fetch. It starts at 0, so pagination
     * requests no further page until a response has set it.
     */
    private var totalPageSize = MutableLiveData(0)
    private val context: Context = getApplication<Application>().applicationContext
    var invoiceListLiveData = MutableLiveData<ArrayList<MembershipInvoice>>(ArrayList())
    var loading = MutableLiveData<Boolean>()
    var updateUiStartDateLiveData = MutableLiveData<Boolean>()
    var updateUiEndDateLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by both date listeners, so whoever reads it after an update sees the date that was
     * picked last.
     */
    var cal = Calendar.getInstance()
    var endDate = MutableLiveData<String>()
    var startDate = MutableLiveData<String>()
    var clearFilter = MutableLiveData(false)
    private var cytaRoAppPrefs: SharedPreferences? =
        CytaRoApplication.getInstance().sharedPreferences
    var currentBalance = MutableLiveData<String>()
    var openFile = MutableLiveData<File>()
    var invoice = MutableLiveData<MembershipInvoice>()
    /**
     * Scroll counts that the screen sets before it calls pagination.
     */
    var visibleItemCount = 0
    var pastVisibleItems = 0
    var totalItemCount = 0
    var pageIndex = 1

    init {
        // postValue applies later on the main thread, so currentBalance is still unset right after
        // construction. A missing key gives an empty string.
        currentBalance.postValue(
            cytaRoAppPrefs?.getString(
                "Membership_Current_Balance", ""
            )
        )
    }

    /**
     * Requests page pageIndex filtered by the current start and end dates. If a date LiveData
     * holds no value, toString passes the text null.
     */
    fun fetchInvoices() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                cytaRoAppPrefs?.getString(
                    "Id", ""
                )?.let {
                    Repository.getInvoiceApiCall(
                        context,
                        invoiceListLiveData,
                        loading,
                        startDate.value.toString(),
                        endDate.value.toString(),
                        it,
                        pageIndex,
                        totalPageSize
                    )
                }
            }
        }
    }

    /**
     * Loads the next page only when not already loading and the list is scrolled to its end. For
     * example, 5 visible + 15 scrolled past >= 20 items, with pageIndex 1 of 3, makes pageIndex 2
     * and fetches it.
     */
    fun pagination() {
        if (!loading.value!!) {
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                if (pageIndex < totalPageSize.value!!) {
                    pageIndex++
                    fetchInvoices()
                }
            }
        }
    }

    fun downloadPdf(id: String) {
        // The invoice id is appended to the query string without encoding.
        val url = Utils.URL_POS + "MembershipInvoice/DownloadInvoice2?invoiceId=" + id
        val uri = Uri.parse(url)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setTitle("Pdf Download")
        request.setDescription("Downloading Pdf")
        request.addRequestHeader(
            "APIKey", "YOUR_API_KEY"
        )
        request.addRequestHeader(
            "APIUserToken", "YOUR_API_USER_TOKEN"
        )
        request.addRequestHeader(
            "Content-Type", "application/json"
        )
        request.setVisibleInDownloadsUi(true)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // Every invoice is saved under the same file name in the public Downloads folder.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, "downloadPdf"
        )
        request.setMimeType(getMimeFromFileName(url))
        var downloadId = downloadManager.enqueue(request)
        // Poll the download until it succeeds or fails
        Thread(Runnable {
            loading.postValue(true)
            var downloading = true
            while (downloading) {
                val q = DownloadManager.Query()
                q.setFilterById(downloadId)
                val cursor = downloadManager.query(q)
                // An empty cursor means the download entry no longer exists, so polling stops.
                if (!cursor.moveToFirst()) {
                    loading.postValue(false)
                    downloading = false
                    cursor.close()
                    continue
                }
                // On success, the local URI is turned into a File and posted for the screen to
                // open.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    loading.postValue(false)
                    downloading = false
                    val downloadLocalUri: String? =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    val file = File(Uri.parse(downloadLocalUri).path)
                    openFile.postValue(file)
                }
                // Failure only clears loading and posts no file. Any other status loops straight
                // into another query with no delay.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                    loading.postValue(false)
                    downloading = false
                }

                cursor.close()
            }
        }).start()
    }

    /**
     * Returns null when the extension is empty or has no known MIME type.
     */
    private fun getMimeFromFileName(filesName: String): String? {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(filesName)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension
        )
    }

    /**
     * Stores the picked date in cal, keeping the zero-based month that Calendar expects, and tells
     * the screen to refresh the start date.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateUiStartDateLiveData.postValue(true)
        }
    /**
     * Works like the start listener but flags the end date instead.
     */
    val dateSetListenerEndDate =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateUiEndDateLiveData.postValue(true)
        }
}
