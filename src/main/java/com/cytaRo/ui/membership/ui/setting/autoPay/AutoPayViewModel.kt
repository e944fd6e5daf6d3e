/*
 * Extends MakePaymentViewModel, reusing its preferences and its loading, toastMsg and refreshList
 * LiveData for the auto-pay screen. firstPayment takes the JSON body set beforehand in
 * onlinePaymentMethodUpdateData and adds the customer and club ids. It sends the body to
 * Repository.updateOnlinePaymentMethod on an IO coroutine, which reports back through those same
 * LiveData.
 */
package com.cytaRo.ui.membership.ui.setting.autoPay

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.cytaRo.ui.membership.ui.viewInvoice.makePayment.MakePaymentViewModel
import com.cytaRo.volleyApi.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The saved cards of the membership's customer (MakePaymentViewModel) plus the CardConnect online payment method. */
class AutoPayViewModel(application: Application) : MakePaymentViewModel(application) {
    var cardConnectAccount: CCConsumerAccount? = null
    var onlinePaymentMethodUpdateData: JSONObject? = null

    fun firstPayment() {
        // The caller must set onlinePaymentMethodUpdateData first, and while it is null nothing is
        // sent.
        val body = onlinePaymentMethodUpdateData ?: return
        // put changes the stored object itself, so a repeat call overwrites these keys. If the
        // preferences are null the value is null, and org.json's put then removes the key.
        body.put("CustomerId", cytaRoAppPrefs?.getString("membership_customer_id", ""))
        body.put("ClubId", cytaRoAppPrefs?.getString("Membership_club_id", ""))
        viewModelScope.launch(Dispatchers.IO) {
            Repository.updateOnlinePaymentMethod(getApplication(), loading, toastMsg, refreshList, body)
        }
    }
}
