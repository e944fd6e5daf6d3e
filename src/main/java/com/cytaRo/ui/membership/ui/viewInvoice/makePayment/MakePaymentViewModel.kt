/*
 * Drives the invoice payment screen: it loads, edits and deletes the customer's saved cards,
 * validates the add-card and pay-by-new-card forms, requests a card token, and submits payments,
 * with all network work delegated to Repository on the IO dispatcher. Results and form errors flow
 * back through the MutableLiveData fields, which Repository calls also receive. Two flows share
 * the token step: addCardValidation then addCard for saving a card, and addPayCardValidation then
 * makeDirectPayment for paying with a new card. Both flows stage data in member JSONObjects
 * between calls, so the second call depends on the first having run and on
 * firstPayResponseLiveData holding a token response. cardConnectPay and makePayment build their
 * requests from arguments and preferences alone.
 */
package com.cytaRo.ui.membership.ui.viewInvoice.makePayment

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.cytaRo.R
import com.cytaRo.models.UserBean
import com.cytaRo.models.data.CardListResponse
import com.cytaRo.models.data.FirstPayTokenResponse
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.Repository
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Extends AndroidViewModel so the application context can be kept without tying the view model to
 * an activity's lifetime.
 */
open class MakePaymentViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Application context, used for network checks, toasts, string resources and every Repository
     * call.
     */
    private val context: Context = application.applicationContext
    /**
     * Starts as an empty list rather than null, and is handed to Repository.getCardList together
     * with loading.
     */
    var cardListLiveData: MutableLiveData<ArrayList<CardListResponse.Record.CustomerWallet>> =
        MutableLiveData(arrayListOf())
    var loading: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Passed to the delete, edit and add-card repository calls.
     */
    var refreshList: MutableLiveData<Boolean?> = MutableLiveData()
    var toastMsg = MutableLiveData<String>()
    /**
     * Kept as a string; makePayment and makeDirectPayment treat "0.0" or an empty value as no
     * amount entered.
     */
    var paymentAmount = MutableLiveData("0.0")
    var errorPaymentAmount = MutableLiveData<String?>()
    /**
     * Passed to makeCardPaymentApi by all three payment methods.
     */
    var loadSuccessPayment = MutableLiveData<Boolean?>(false)
    var cytaRoAppPrefs: SharedPreferences? =
        CytaRoApplication.getInstance().sharedPreferences
    /**
     * Filled in init; its first entry is the placeholder that both validation methods reject as no
     * card type chosen.
     */
    val typeOfCard: MutableList<String> = ArrayList()
    val monthsArray: Array<String> = context.resources.getStringArray(R.array.months_array)
    val yearArray: Array<String> = context.resources.getStringArray(R.array.years_array)
    var errorFirstName: MutableLiveData<String?> = MutableLiveData()
    var errorLastName: MutableLiveData<String?> = MutableLiveData()
    var errorCardName: MutableLiveData<String?> = MutableLiveData()
    var errorCardNumber: MutableLiveData<String?> = MutableLiveData()
    var errorCVVCode: MutableLiveData<String?> = MutableLiveData()
    var errorZipCode: MutableLiveData<String?> = MutableLiveData()
    var errorTypeOfCard: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set to null by addCardValidation and to "direct pay" by addPayCardValidation just before the
     * token request, marking which flow asked for the token.
     */
    var payType: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds the token response; addCard and makeDirectPayment read expiry month, expiry year, card
     * type and token from its data.
     */
    var firstPayResponseLiveData: MutableLiveData<FirstPayTokenResponse> = MutableLiveData()
    /**
     * Filled in two steps: card holder fields in addCardValidation, then expiry, token and club
     * fields in addCard before it is sent.
     */
    private val addCardRequestObject: JSONObject = JSONObject()
    /**
     * Shared by makeDirectPayment and cardConnectPay; JSONObject.put replaces existing keys, so
     * each call overwrites the keys it sets.
     */
    private val makeDirectPayRequestObject: JSONObject = JSONObject()
    /**
     * Receives name, card number and CVV in addPayCardValidation, then expiry and card type in
     * makeDirectPayment.
     */
    val customerObjDirectPay: JSONObject = JSONObject()
    var gson = Gson()
    var json = cytaRoAppPrefs?.getString("loggedInUser", null)
    /**
     * Gson returns null for a null JSON string, so this is null when no "loggedInUser" entry is
     * stored.
     */
    var loggedInUser: UserBean? = gson.fromJson(json, UserBean::class.java)

    /**
     * Runs after all property initializers, so context, preferences and the LiveData fields exist
     * when getCardList is called.
     */
    init {
        typeOfCard.add("Type of Card")
        typeOfCard.add("Credit")
        typeOfCard.add("Debit")
        getCardList()
    }

    /**
     * Skips the request and shows a toast when there is no network; otherwise the card list is
     * loaded in the background.
     */
    fun getCardList() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(
                context, "No Internet Connection."
            )
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val clubId = cytaRoAppPrefs?.getString("Membership_club_id", "")
                val customerId = cytaRoAppPrefs?.getString("membership_customer_id", "")
                // Both ids default to an empty string, so this check only skips the call when the
                // preferences object itself is null.
                if (clubId != null && customerId != null) {
                    Repository.getCardList(
                        context,
                        cardListLiveData,
                        loading,
                        clubId,
                        customerId
                    )
                }
            }
        }
    }

    /**
     * Network failure only shows a toast; on success the repository call gets refreshList so the
     * list can be reloaded.
     */
    fun deleteCard(id: String) {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(
                context, "No Internet Connection."
            )
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                Repository.deleteCard(context, toastMsg, loading, id, refreshList)
            }
        }
    }

    /**
     * Sends the card id with its new card type; the network check and result reporting match
     * deleteCard.
     */
    fun editCard(id: String, cardType: String) {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(
                context, "No Internet Connection."
            )
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                Repository.editCard(context, toastMsg, loading, id, cardType, refreshList)
            }
        }
    }

    /**
     * Pays with a saved wallet card, sending its id and the CVV typed for this payment.
     */
    fun makePayment(cardModel: CardListResponse.Record.CustomerWallet, ccv: String) {
        val amount = paymentAmount.value.toString()
        // Example: an amount of "25" passes, while "0.0" or "" posts "Enter Amount" and sends
        // nothing.
        if (amount == "0.0" || amount.isEmpty()) {
            toastMsg.postValue("Enter Amount")
        } else {
            if (!Utility.isNetworkReachable(context)) {
                Utils.showErrorToast(
                    context, "No Internet Connection."
                )
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    // A fresh body per call, so nothing from an earlier payment carries over.
                    val requestBody = JSONObject()
                    requestBody.put(
                        "CourseMembershipId", cytaRoAppPrefs?.getString("Id", null)
                    )
                    // The same amount string goes into both PaymentAmount and Total.
                    requestBody.put("PaymentAmount", amount)
                    requestBody.put("Total", amount)
                    val customerWalletRequestObj = JSONObject()
                    customerWalletRequestObj.put("Id", cardModel.id)
                    customerWalletRequestObj.put("CVV", ccv)
                    requestBody.put("CustomerWallet", customerWalletRequestObj)
                    Repository.makeCardPaymentApi(
                        context, loading, toastMsg, requestBody, loadSuccessPayment
                    )
                }
            }
        }
    }

    /**
     * Checks the add-card form, then builds the token request and the first half of the add-card
     * body.
     */
    fun addCardValidation(
        firstName: String,
        lastName: String,
        cardName: String,
        cardNumber: String,
        cvvCode: String,
        zipCode: String,
        typeCard: String,
        month: String,
        year: String,
        dialog: BottomSheetDialog
    ) {
        // Fields are checked in order and only the first empty one gets an error, e.g. a filled
        // first name with an empty last name posts only errorLastName.
        if (firstName.isEmpty()) {
            errorFirstName.postValue("Please enter First Name")
        } else if (lastName.isEmpty()) {
            errorLastName.postValue("Please enter Last Name")
        } else if (cardName.isEmpty()) {
            errorCardName.postValue("Please enter Card Name")
        } else if (cardNumber.isEmpty()) {
            errorCardNumber.postValue("Please enter Card Number")
        } else if (cvvCode.isEmpty()) {
            errorCVVCode.postValue("Please enter CVV Code")
        } else if (zipCode.isEmpty()) {
            errorZipCode.postValue("Please enter Zip Code")
        } else if (typeCard == "Type of Card") {
            errorTypeOfCard.postValue("Please select Card Type")
        } else {
            // The dialog closes only once every check has passed.
            dialog.dismiss()
            val membershipCustomerId =
                cytaRoAppPrefs?.getString("membership_customer_id", "")
            addCardRequestObject.put("CustomerId", membershipCustomerId)
            addCardRequestObject.put("CCName", cardName)
            addCardRequestObject.put("FirstName", firstName)
            addCardRequestObject.put("LastName", lastName)
            addCardRequestObject.put("CreditOrDebit", typeCard)
            addCardRequestObject.put("CCNumber", cardNumber)
            // Converts the four-digit year to two digits, e.g. "2027" is parsed with "yyyy" and
            // formatted with "yy" as "27".
            val sdf: DateFormat = SimpleDateFormat("yyyy")
            val date: Date = sdf.parse(year)
            val yearFormat = SimpleDateFormat("yy")
            val shortYear: String = yearFormat.format(date)
            Log.e("Selected Month", month)
            Log.e("Selected Year", shortYear)
            // Merchant and processor keys come from preferences and default to empty strings when
            // missing.
            val tokenRequest = JSONObject()
            tokenRequest.put(
                "merchantKey",
                cytaRoAppPrefs?.getString("membership_first_pay_merchant_key", "")
            )
            tokenRequest.put(
                "processorId",
                cytaRoAppPrefs?.getString("membership_first_pay_processor_key", "")
            )
            tokenRequest.put("cardNumber", cardNumber)
            tokenRequest.put("cardExpMonth", month)
            tokenRequest.put("cardExpYear", shortYear.toString())
            tokenRequest.put("cVV", cvvCode)
            tokenRequest.put("firstName", firstName)
            tokenRequest.put("lastName", lastName)
            // Set before the token request so the flow marker is in place when the response
            // arrives.
            payType.postValue(null)
            generateFirstPayToken(tokenRequest)
        }
    }

    /**
     * Shared by both card forms; the response lands in firstPayResponseLiveData.
     */
    private fun generateFirstPayToken(requestObject: JSONObject) {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(
                context, "No Internet Connection."
            )
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                Repository.generateFirstPayToken(
                    context, loading, requestObject, firstPayResponseLiveData
                )
            }
        }
    }

    /**
     * Completes and sends the body started in addCardValidation, so it must run after that call
     * and after a token response has arrived.
     */
    fun addCard() {
        // Every field below uses safe calls, so a missing response or data puts null values into
        // the body.
        val value = firstPayResponseLiveData.value
        addCardRequestObject.put("ExpMonth", value?.data?.cardExpMonth)
        addCardRequestObject.put("ExpYear", value?.data?.cardExpYear)
        addCardRequestObject.put("SpreedlyToken", value?.data?.creditCardToken)
        addCardRequestObject.put("CardType", value?.data?.cardType)
        // The value is the string "true", not a boolean, and is sent with every added card.
        addCardRequestObject.put("IsDefault", "true")
        addCardRequestObject.put(
            "ClubId", cytaRoAppPrefs?.getString("Membership_club_id", "")
        )
        addCardRequestObject.put(
            "PaymentServiceProvider", "8"
        )

        // The body is fully built before the network check, so it keeps these values even when no
        // request is sent.
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(
                context, "No Internet Connection."
            )
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                Repository.addCardApi(
                    context, loading, toastMsg, refreshList, addCardRequestObject
                )
            }
        }
    }

    /**
     * Same checks and token request as addCardValidation, but the card details are staged in
     * customerObjDirectPay for a one-off payment instead of a saved card.
     */
    fun addPayCardValidation(
        firstName: String,
        lastName: String,
        cardName: String,
        cardNumber: String,
        cvvCode: String,
        zipCode: String,
        typeCard: String,
        month: String,
        year: String,
        dialog: BottomSheetDialog
    ) {
        if (firstName.isEmpty()) {
            errorFirstName.postValue("Please enter First Name")
        } else if (lastName.isEmpty()) {
            errorLastName.postValue("Please enter Last Name")
        } else if (cardName.isEmpty()) {
            errorCardName.postValue("Please enter Card Name")
        } else if (cardNumber.isEmpty()) {
            errorCardNumber.postValue("Please enter Card Number")
        } else if (cvvCode.isEmpty()) {
            errorCVVCode.postValue("Please enter CVV Code")
        } else if (zipCode.isEmpty()) {
            errorZipCode.postValue("Please enter Zip Code")
        } else if (typeCard == "Type of Card") {
            errorTypeOfCard.postValue("Please select Card Type")
        } else {
            dialog.dismiss()
            customerObjDirectPay.put("FirstName", firstName)
            customerObjDirectPay.put("LastName", lastName)
            customerObjDirectPay.put("CardNumber", cardNumber)
            customerObjDirectPay.put("CVV", cvvCode)
            val sdf: DateFormat = SimpleDateFormat("yyyy")
            val date: Date = sdf.parse(year)
            val yearFormat = SimpleDateFormat("yy")
            val shortYear: String = yearFormat.format(date)
            Log.e("Selected Month", month)
            Log.e("Selected Year", shortYear)
            val tokenRequest = JSONObject()
            tokenRequest.put(
                "merchantKey",
                cytaRoAppPrefs?.getString("membership_first_pay_merchant_key", "")
            )
            tokenRequest.put(
                "processorId",
                cytaRoAppPrefs?.getString("membership_first_pay_processor_key", "")
            )
            tokenRequest.put("cardNumber", cardNumber)
            tokenRequest.put("cardExpMonth", month)
            tokenRequest.put("cardExpYear", shortYear.toString())
            tokenRequest.put("cVV", cvvCode)
            tokenRequest.put("firstName", firstName)
            tokenRequest.put("lastName", lastName)
            // Marks this token request as belonging to the direct payment flow.
            payType.postValue("direct pay")
            generateFirstPayToken(tokenRequest)
        }
    }

    /**
     * Second step of paying with a new card; needs addPayCardValidation to have filled
     * customerObjDirectPay and a token response in firstPayResponseLiveData.
     */
    fun makeDirectPayment() {
        val amount = paymentAmount.value.toString()
        if (amount == "0.0" || amount.isEmpty()) {
            toastMsg.postValue("Enter Amount")
        } else {
            if (!Utility.isNetworkReachable(context)) {
                Utils.showErrorToast(
                    context, "No Internet Connection."
                )
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    // CourseMembershipId comes from the "Id" preference and is null when that
                    // entry is missing.
                    makeDirectPayRequestObject.put(
                        "CourseMembershipId", cytaRoAppPrefs?.getString("Id", null)
                    )
                    makeDirectPayRequestObject.put("PaymentAmount", amount)
                    makeDirectPayRequestObject.put("Total", amount)

                    // Expiry is joined as month-year, e.g. month "04" and year "27" give "04-27".
                    customerObjDirectPay.put(
                        "ExpireDate",
                        "${firstPayResponseLiveData.value?.data?.cardExpMonth}-${firstPayResponseLiveData.value?.data?.cardExpYear}"
                    )
                    customerObjDirectPay.put(
                        "CreditOrDebit", firstPayResponseLiveData.value?.data?.cardType
                    )

                    // Nests the staged card object, then adds the token at the top level of the
                    // body.
                    makeDirectPayRequestObject.put("CreditCard", customerObjDirectPay)
                    makeDirectPayRequestObject.put(
                        "SpreedlyToken", firstPayResponseLiveData.value?.data?.creditCardToken
                    )

                    Repository.makeCardPaymentApi(
                        context,
                        loading,
                        toastMsg,
                        makeDirectPayRequestObject,
                        loadSuccessPayment
                    )
                }
            }
        }
    }

    /**
     * Pays with card details and a token passed in directly, without using
     * firstPayResponseLiveData or customerObjDirectPay.
     */
    fun cardConnectPay(
        firstName: String,
        lastName: String,
        ccv: String,
        amount: String,
        cardConnectToken: String,
        cardExpMonth: String,
        cardExpYear: String,
        cardType: String,
        cardNumber: String
    ) {
        // Validates the amount argument, not paymentAmount, with the same "0.0" or empty rule.
        if (amount == "0.0" || amount.isEmpty()) {
            toastMsg.postValue("Enter Amount")
        } else {
            if (!Utility.isNetworkReachable(context)) {
                Utils.showErrorToast(
                    context, "No Internet Connection."
                )
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    makeDirectPayRequestObject.put(
                        "CourseMembershipId", cytaRoAppPrefs?.getString("Id", null)
                    )
                    makeDirectPayRequestObject.put("PaymentAmount", amount)
                    makeDirectPayRequestObject.put("Total", amount)

                    // A new card object per call, tagged with the processor type "cardconnect".
                    val creditCardRequestObject = JSONObject()
                    creditCardRequestObject.put("FirstName", firstName)
                    creditCardRequestObject.put("LastName", lastName)
                    creditCardRequestObject.put("CardNumber", cardNumber)
                    creditCardRequestObject.put("CVV", ccv)
                    creditCardRequestObject.put("ExpireDate", "${cardExpMonth}-${cardExpYear}")
                    creditCardRequestObject.put("CreditOrDebit", cardType)
                    creditCardRequestObject.put("PaymentProcessorType", "cardconnect")

                    // Replaces any CreditCard and SpreedlyToken left in the shared body by an
                    // earlier makeDirectPayment call.
                    makeDirectPayRequestObject.put("CreditCard", creditCardRequestObject)
                    makeDirectPayRequestObject.put("SpreedlyToken", cardConnectToken)

                    Repository.makeCardPaymentApi(
                        context,
                        loading,
                        toastMsg,
                        makeDirectPayRequestObject,
                        loadSuccessPayment
                    )
                }
            }
        }
    }
}
