/*
 * Confirms a tee booking that takes no online charge but records a card. The card fields are read
 * into a Bolt card object and tokenized by the SDK, and the token goes into the booking JSON as a
 * zero-amount payment method. book adds the payment fields to the jsonString extra and posts it
 * once to the tee booking endpoint; status "1" opens the success screen. The loading dialog opened
 * before tokenizing stays up until the booking request answers or tokenizing fails.
 */
package com.cytaRo.ui.zeroAmountPayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.bolt.consumersdk.CCConsumer
import com.bolt.consumersdk.CCConsumerTokenCallback
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.bolt.consumersdk.domain.CCConsumerError
import com.cytaRo.R
import com.cytaRo.databinding.ActivityAddWalletPaymentBinding
import com.cytaRo.ui.teeBookings.SlotsPaymentSuccessScreenActivity
import com.cytaRo.util.Utils
import com.cytaRo.util.VolleyUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * A tee booking with nothing due online whose course wants card details (extras BookingType =
 * "TeeBooking", or "TeeBookingDirectly" when a card is already on file, TotalAmount, CartTotal,
 * jsonString): the card is tokenized by the Bolt SDK and sent with the booking as the card on file.
 */
class AddWalletPaymentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddWalletPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_wallet_payment)
        binding.toolbarNormal.tvTitle.text = "Card Details"
        binding.toolbarNormal.tvTitle.visibility = View.VISIBLE
        binding.toolbarNormal.backIcon.setOnClickListener { finish() }
        // A missing TotalAmount shows "$ 0.00"; a non-numeric one throws NumberFormatException.
        binding.tvPayable.text = String.format("$ %.2f", (intent.getStringExtra("TotalAmount") ?: "0").toFloat())
        binding.btnConfirmReservation.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val cardInfo = CCConsumerCardInfo()
        binding.textEditCreditCardNumber.setCardNumberOnCardInfo(cardInfo)
        binding.textEditCreditCardExpirationDate.setExpirationDateOnCardInfo(cardInfo)
        binding.textEditCreditCardCvv.setCvvCodeOnCardInfo(cardInfo)
        // With TeeBookingDirectly and an empty card number, the booking goes out with no payment
        // methods and relies on the card already on file. A partly typed card still goes through
        // the validity check.
        if (cardInfo.cardNumber.isEmpty() && intent.getStringExtra("BookingType") == "TeeBookingDirectly") {
            book(JSONArray())
            return
        }
        if (!cardInfo.isCardValid) {
            Utils.showErrorToast(this, "Your card is invalid")
            return
        }
        Utils.showLoadingDialog("Processing..", this)
        CCConsumer.getInstance().api.setEndPoint("https://boltgw.cardconnect.com")
        CCConsumer.getInstance().api.generateAccountForCard(cardInfo, object : CCConsumerTokenCallback {
            override fun onCCConsumerTokenResponse(consumerAccount: CCConsumerAccount) {
                // Last4 is the last four characters of the typed number, or the whole number when
                // it is shorter.
                book(JSONArray().put(JSONObject().put("Token", consumerAccount.token).put("Amount", 0)
                    .put("Last4", cardInfo.cardNumber.takeLast(4))))
            }

            override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                Utils.hideLoadingDialog(this@AddWalletPaymentActivity)
                Utils.showErrorToast(this@AddWalletPaymentActivity, error.responseMessage)
            }
        })
    }

    private fun book(paymentMethods: JSONArray) {
        // With no jsonString extra, the body starts from an empty object.
        val body = JSONObject(intent.getStringExtra("jsonString") ?: "{}")
        body.put("BookingSource", "Android")
        // PaymentType is 0 here, and any card is sent with Amount 0.
        body.put("PaymentType", 0)
        body.put("PaymentMethods", paymentMethods)
        val request = object : JsonObjectRequest(Request.Method.POST, Utils.URL_TEE_BOOKING_V2, body, { response ->
            Utils.hideLoadingDialog(this)
            if (response.optString("Status") == "1") {
                // The success screen always gets BookingType "TeeBooking", even for a
                // TeeBookingDirectly booking.
                startActivity(Intent(this, SlotsPaymentSuccessScreenActivity::class.java).putExtra("BookingType", "TeeBooking"))
                finish()
            } else {
                Utils.showErrorToast(this, response.optString("Error"))
            }
        }, {
            Utils.hideLoadingDialog(this)
            Utils.showErrorToast(this, "Something went wrong!")
        }) {
            override fun getHeaders(): MutableMap<String, String> = hashMapOf("ApiKey" to "YOUR_API_KEY")
        }
        // A 15-second timeout and zero retries, so Volley sends the booking POST only once; the
        // backoff multiplier of 1 has no effect without retries.
        request.retryPolicy = DefaultRetryPolicy(15000, 0, 1f)
        VolleyUtils.getInstance(this).addToRequestQueue(request)
    }
}
