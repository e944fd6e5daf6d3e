/*
 * Runs the payment screen for the membership balance. It prefills the amount with the balance
 * stored in preferences and wires the ViewModel's LiveData: loading dialog, toasts, card reload,
 * the first-pay response and the card list. The card list's callbacks pay with a saved card and
 * its CVV, delete it or switch it between credit and debit. Paying with a new card opens one of
 * two bottom sheets: a plain form that validates through addCardValidation or
 * addPayCardValidation, or, when preferences hold membership_card_connect, a form whose Bolt SDK
 * token goes to cardConnectPay. A successful payment lowers the stored balance by the amount paid
 * and pops back. paymentAmount is always set from the amount field before any payment path is
 * taken.
 */
package com.cytaRo.ui.membership.ui.viewInvoice.makePayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bolt.consumersdk.CCConsumer
import com.bolt.consumersdk.CCConsumerTokenCallback
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.bolt.consumersdk.domain.CCConsumerError
import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText
import com.bolt.consumersdk.views.CCConsumerCvvEditText
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText
import com.cytaRo.R
import com.cytaRo.adapter.AdapterCardListing
import com.cytaRo.databinding.MakePaymentFragmentBinding
import com.cytaRo.models.data.CardListResponse
import com.cytaRo.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Pays toward the membership balance with a saved card (and its CVV) or a new card (1stPay token; at a CardConnect club, Bolt token). */
class MakePaymentFragment : Fragment() {
    private lateinit var binding: MakePaymentFragmentBinding
    lateinit var viewModel: MakePaymentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MakePaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so its LiveData lives as long as this screen.
        viewModel = ViewModelProvider(this).get(MakePaymentViewModel::class.java)
        val amount = view.findViewById<EditText>(R.id.edt_payment_amount)
        // The balance is read once. The label, the prefilled amount and the later subtraction all
        // use this snapshot.
        val balance = viewModel.cytaRoAppPrefs?.getString("Membership_Current_Balance", "")
        view.findViewById<TextView>(R.id.tv_current_bal).text = "$ " + Utils.getFormatedNumber(balance)
        amount.setText(balance)
        val cards = view.findViewById<RecyclerView>(R.id.rv_card_list)
        cards.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        viewModel.loading.observe(viewLifecycleOwner) {
            // Null values are ignored, and true shows the dialog while false hides it.
            it?.let { if (it) Utils.showLoadingDialog("Loading Please wait...", activity) else Utils.hideLoadingDialog(activity) }
        }
        viewModel.toastMsg.observe(viewLifecycleOwner) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        // Only a true value reloads the cards.
        viewModel.refreshList.observe(viewLifecycleOwner) { if (it == true) viewModel.getCardList() }
        viewModel.firstPayResponseLiveData.observe(viewLifecycleOwner) {
            // Any first-pay response is routed by payType: exactly "direct pay" pays at once, and
            // every other value, null included, adds the card to the wallet.
            if (viewModel.payType.value == "direct pay") viewModel.makeDirectPayment() else viewModel.addCard()
        }
        viewModel.cardListLiveData.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.tv_no_card).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter in "Payable" mode is built for every list emitted.
            cards.adapter = AdapterCardListing(it, "Payable", object : AdapterCardListing.OnClickListener {
                override fun onClickDeleteCard(cardModel: CardListResponse.Record.CustomerWallet) {
                    viewModel.deleteCard(cardModel.id.toString())
                }

                override fun makePayment(cardModel: CardListResponse.Record.CustomerWallet, ccvEditText: EditText) {
                    // The amount field is copied first so the payment uses what the user typed
                    // now.
                    viewModel.paymentAmount.value = amount.text.toString()
                    viewModel.makePayment(cardModel, ccvEditText.text.toString())
                }

                override fun onEditCard(cardModel: CardListResponse.Record.CustomerWallet) {
                    // "Credit" becomes "Debit", and any other value, null included, becomes
                    // "Credit".
                    viewModel.editCard(cardModel.id.toString(), if (cardModel.creditOrDebit == "Credit") "Debit" else "Credit")
                }
            })
        }
        viewModel.loadSuccessPayment.observe(viewLifecycleOwner) {
            if (it == true) {
                // Example: a stored balance of "150.00" minus a paid "40" leaves 110.0, saved as
                // "110.00". An amount that does not parse counts as 0.
                val paid = viewModel.paymentAmount.value?.toDoubleOrNull() ?: 0.0
                val left = (balance?.toDoubleOrNull() ?: 0.0) - paid
                viewModel.cytaRoAppPrefs?.edit()?.putString("Membership_Current_Balance", "%.2f".format(java.util.Locale.US, left))?.apply()
                Navigation.findNavController(view).popBackStack()
            }
        }
        // The wallet form with pay false, so its button only validates and adds the card.
        view.findViewById<Button>(R.id.btn_add_card).setOnClickListener { showCardSheet(R.layout.add_card_bottom_sheet_dialog, false) }
        view.findViewById<Button>(R.id.btn_pay_new_card).setOnClickListener {
            // Set before either sheet opens, because the CardConnect path later reads this value.
            viewModel.paymentAmount.value = amount.text.toString()
            // Only the presence of the key matters, not its value.
            if (viewModel.cytaRoAppPrefs?.contains("membership_card_connect") == true) showCardConnectSheet()
            else showCardSheet(R.layout.bottom_sheet_payment_by_new_card, true)
        }
    }

    /** The card form: adds the card to the wallet, or ([pay]) pays with it directly. */
    private fun showCardSheet(layout: Int, pay: Boolean) {
        val view = layoutInflater.inflate(layout, null)
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val spinner = view.findViewById<Spinner>(R.id.spinner_card_type)
        val spinnerMonth = view.findViewById<Spinner>(R.id.spinner_month)
        val spinnerYear = view.findViewById<Spinner>(R.id.spinner_year)
        // This order must match the errors list below and the argument order v[0] to v[5] of both
        // validation calls.
        val fields = listOf(R.id.edt_first_name, R.id.edt_last_name, R.id.edt_card_name, R.id.edit_card_number, R.id.edit_cvv_number, R.id.edit_zip_code)
            .map { view.findViewById<EditText>(it) }
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, viewModel.typeOfCard)
        spinnerMonth.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, viewModel.monthsArray)
        spinnerYear.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, viewModel.yearArray)
        val errors = listOf(viewModel.errorFirstName, viewModel.errorLastName, viewModel.errorCardName, viewModel.errorCardNumber, viewModel.errorCVVCode, viewModel.errorZipCode)
        // Each error is cleared before observing, because LiveData would otherwise hand a message
        // left from an earlier sheet to the new observer at once.
        errors.forEachIndexed { i, error ->
            error.value = null
            // An error sets the message on the matching field and moves focus to it.
            error.observe(viewLifecycleOwner) { if (it != null) { fields[i].error = it; fields[i].requestFocus() } }
        }
        viewModel.errorTypeOfCard.value = null
        // The card type has no text field, so its error is shown as a toast.
        viewModel.errorTypeOfCard.observe(viewLifecycleOwner) { if (it != null) Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        view.findViewById<Button>(R.id.btn_add).setOnClickListener {
            val v = fields.map { it.text.toString() }
            // pay chooses addPayCardValidation, else addCardValidation, and both receive the
            // dialog along with the typed values and spinner items.
            if (pay) viewModel.addPayCardValidation(v[0], v[1], v[2], v[3], v[4], v[5], spinner.selectedItem.toString(),
                spinnerMonth.selectedItem.toString(), spinnerYear.selectedItem.toString(), dialog)
            else viewModel.addCardValidation(v[0], v[1], v[2], v[3], v[4], v[5], spinner.selectedItem.toString(),
                spinnerMonth.selectedItem.toString(), spinnerYear.selectedItem.toString(), dialog)
        }
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** The CardConnect club's card form: the Bolt tokenizer's token pays through cardConnectPay. */
    private fun showCardConnectSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_payment_by_card_point, null)
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        dialog.setContentView(view)
        // A list destructures into at most five components, so these four names come from the
        // list's component functions.
        val (first, last, name, zip) = listOf(R.id.edt_first_name, R.id.edt_last_name, R.id.edt_card_name, R.id.edit_zip_code).map { view.findViewById<EditText>(it) }
        val number = view.findViewById<CCConsumerCreditCardNumberEditText>(R.id.text_edit_credit_card_number)
        val expiry = view.findViewById<CCConsumerExpirationDateEditText>(R.id.text_edit_credit_card_expiration_date)
        val cvv = view.findViewById<CCConsumerCvvEditText>(R.id.text_edit_credit_card_cvv)
        val spinner = view.findViewById<Spinner>(R.id.spinner_card_type)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, viewModel.typeOfCard)
        view.findViewById<Button>(R.id.btn_add).setOnClickListener {
            val card = CCConsumerCardInfo()
            // The SDK views write number, expiry and CVV into the card info object that the
            // tokenizer reads.
            number.setCardNumberOnCardInfo(card)
            expiry.setExpirationDateOnCardInfo(card)
            cvv.setCvvCodeOnCardInfo(card)
            // The first empty field in the order first name, last name, card name and zip gets the
            // error. The spinner is checked next, and "Type of Card" counts as no choice.
            val empty = listOf(first, last, name, zip).firstOrNull { it.text.isEmpty() }
            if (empty != null) { empty.error = "Please fill this in"; empty.requestFocus() }
            else if (spinner.selectedItem.toString() == "Type of Card") viewModel.toastMsg.value = "Please select Card Type"
            else {
                // The endpoint is set before every token request.
                CCConsumer.getInstance().api.setEndPoint("https://boltgw.cardconnect.com")
                CCConsumer.getInstance().api.generateAccountForCard(card, object : CCConsumerTokenCallback {
                    override fun onCCConsumerTokenResponse(account: CCConsumerAccount) {
                        // The sheet closes only when a token arrives. On error it stays open and
                        // the message is toasted.
                        dialog.dismiss()
                        // The account's expirationDate is split after two characters, so "1227"
                        // would give "12" and "27".
                        viewModel.cardConnectPay(first.text.toString(), last.text.toString(), cvv.text.toString(), viewModel.paymentAmount.value.toString(),
                            account.token, account.expirationDate.take(2), account.expirationDate.drop(2), spinner.selectedItem.toString(), number.text.toString())
                    }

                    override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                        // The SDK's error text goes through toastMsg, which the observer above
                        // shows as a toast.
                        viewModel.toastMsg.value = error.responseMessage
                    }
                })
            }
        }
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
