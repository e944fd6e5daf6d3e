/*
 * Lets the user list, add, edit and delete saved payment cards, with every request and result
 * passing through AutoPayViewModel and its LiveData streams. onActivityCreated wires the observers
 * and asks for the first card list; any value on refreshList fetches the list again. Adding a card
 * opens one of two bottom sheets, depending on whether the view model's preferences contain the
 * key membership_card_connect. One is a plain form that the view model validates. The other
 * tokenizes the card through the CCConsumer SDK, stores the account and a request on the view
 * model and calls firstPayment, and the firstPayResponseLiveData observer then calls addCard, so
 * the steps run as token, first payment, add.
 */
package com.cytaRo.ui.membership.ui.setting.autoPay

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.cytaRo.databinding.AutoPayFragmentBinding
import com.cytaRo.models.data.CardListResponse
import com.cytaRo.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class AutoPayFragment : Fragment() {

    /**
     * Backing field for the view binding, filled in onCreateView.
     */
    private var _binding: AutoPayFragmentBinding? = null

    /**
     * Non-null accessor; reading it before onCreateView has set _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onActivityCreated; every dialog and listener below reads it, so they must only
     * run after that point.
     */
    lateinit var viewModel: AutoPayViewModel;

    companion object {
        fun newInstance() = AutoPayFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = AutoPayFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(AutoPayViewModel::class.java)

        // A null value is ignored; true shows the loading dialog and false hides it, so each post
        // of true needs a later false.
        viewModel.loading.observe(viewLifecycleOwner, {
            it?.let {
                if(it) Utils.showLoadingDialog("Loading Please wait...", activity)
                else Utils.hideLoadingDialog(activity)

            }
        })

        // Initial fetch; the result arrives later through cardListLiveData, not as a return value.
        viewModel.getCardList()

        binding.relAddCard.setOnClickListener {
            // The !! throws if cytaRoAppPrefs is null; only whether the key is present matters,
            // not its value.
            if(viewModel.cytaRoAppPrefs?.contains("membership_card_connect")!!) {
                showBottomSheetCardConnect()
            }
            else {
                showBottomSheet()
            }
        }

        // The emitted value is never read; any emission triggers a full reload of the list.
        viewModel.refreshList.observe(viewLifecycleOwner, {
            viewModel.getCardList()
        })

        viewModel.toastMsg.observe(viewLifecycleOwner, {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        // The payment response itself is not inspected; any emission moves on to addCard, using
        // state that the card-connect sheet stored on the view model.
        viewModel.firstPayResponseLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.addCard()
        })

        // Each emission builds a new layout manager and adapter, replacing the previous ones
        // rather than updating them.
        viewModel.cardListLiveData.observe(viewLifecycleOwner, Observer {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rvCardList.layoutManager  = layoutManager
            val adapter= AdapterCardListing(it,"Non Playable", object : AdapterCardListing.OnClickListener {
                override fun onClickDeleteCard(cardModel: CardListResponse.Record.CustomerWallet) {
                    showDeleteCardDialog(cardModel)
                }

                override fun onEditCard(cardModel: CardListResponse.Record.CustomerWallet) {
                    showEditCardDialog(cardModel)
                }

                // Left empty, so this screen ignores payment clicks from the adapter.
                override fun makePayment(cardModel: CardListResponse.Record.CustomerWallet, ccvEditText: EditText) {}
            })
            binding.rvCardList.adapter = adapter

            // An empty list shows the no-card message; one or more cards hide it.
            if(it.size != 0)
            {
                binding.tvNoCard.visibility = View.GONE
            }
            else
            {
                binding.tvNoCard.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Only the positive button calls deleteCard, passing the wallet id as a string; the list
     * refreshes through the view model's streams, not here.
     */
    fun showDeleteCardDialog(cardModel: CardListResponse.Record.CustomerWallet) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Are you sure you want to Delete Card ?")
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            viewModel.deleteCard(cardModel.id.toString())

        }

        builder.setNegativeButton(android.R.string.no) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Manual add-card form, whose validation and submission are handled entirely by the view
     * model.
     */
    private fun showBottomSheet() {
        val view = layoutInflater.inflate(R.layout.add_card_bottom_sheet_dialog, null)
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        dialog.setContentView(view)

        val spinner = view.findViewById<Spinner>(R.id.spinner_card_type)
        val spinnerMonth = view.findViewById<Spinner>(R.id.spinner_month)
        val spinnerYear = view.findViewById<Spinner>(R.id.spinner_year)
        val edtFirstName = view.findViewById<EditText>(R.id.edt_first_name)
        val edtLastName = view.findViewById<EditText>(R.id.edt_last_name)
        val edtCardName = view.findViewById<EditText>(R.id.edt_card_name)
        val editCardNumber = view.findViewById<EditText>(R.id.edit_card_number)
        val editCvvNumber = view.findViewById<EditText>(R.id.edit_cvv_number)
        val editZipCode = view.findViewById<EditText>(R.id.edit_zip_code)
        val btnAdd = view.findViewById<Button>(R.id.btn_add)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)


        spinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_selectable_list_item,
            viewModel.typeOfCard
        )

        spinnerMonth.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_selectable_list_item,
            viewModel.monthsArray
        )
        spinnerYear.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_selectable_list_item,
            viewModel.yearArray
        )

        // Raw field texts and spinner selections go to the view model unchecked, together with the
        // dialog, so validation happens in one place.
        btnAdd.setOnClickListener {
            viewModel.addCardValidation(
                edtFirstName.text.toString(),
                edtLastName.text.toString(),
                edtCardName.text.toString(),
                editCardNumber.text.toString(),
                editCvvNumber.text.toString(),
                editZipCode.text.toString(),
                spinner.selectedItem.toString(),
                spinnerMonth.selectedItem.toString(),
                spinnerYear.selectedItem.toString(),
                dialog
            )
        }

        // Each error stream puts its message on the matching field and moves focus there, so the
        // field the view model flags last ends up focused.
        viewModel.errorFirstName.observe(viewLifecycleOwner, Observer {
            edtFirstName.error = it
            edtFirstName.requestFocus()
        })

        viewModel.errorLastName.observe(viewLifecycleOwner, Observer {
            edtLastName.error = it
            edtLastName.requestFocus()
        })

        viewModel.errorCardName.observe(viewLifecycleOwner, Observer {
            edtCardName.error = it
            edtCardName.requestFocus()
        })

        viewModel.errorCardNumber.observe(viewLifecycleOwner, Observer {
            editCardNumber.error = it
            editCardNumber.requestFocus()
        })

        viewModel.errorCVVCode.observe(viewLifecycleOwner, Observer {
            editCvvNumber.error = it
            editCvvNumber.requestFocus()
        })

        viewModel.errorZipCode.observe(viewLifecycleOwner, Observer {
            editZipCode.error = it
            editZipCode.requestFocus()
        })

        // The spinner has no error slot, so a card-type error is shown as a toast instead.
        viewModel.errorTypeOfCard.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Only the card type can be changed here; the choice is limited to the two fixed entries
     * below.
     */
    fun showEditCardDialog(cardModel: CardListResponse.Record.CustomerWallet) {
        // custom dialog
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps do not close this dialog; only the close and save buttons
        // do.
        dialog.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.dialog_edit_card, null)
        dialog.setContentView(view)
        val spinner = view.findViewById<Spinner>(R.id.spinner_card_type)
        val btnClose = view.findViewById<Button>(R.id.btn_close)
        val btnSave = view.findViewById<Button>(R.id.btn_save)
        val list = arrayListOf<String>()
        list.add("Credit")
        list.add("Debit")
        val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_selectable_list_item, list)
        spinner.adapter = adapter


        btnClose.setOnClickListener {
            dialog.cancel()
        }

        // The edit is sent and the dialog closes at once, without waiting for the result.
        btnSave.setOnClickListener {

            viewModel.editCard(
                cardModel.id.toString(),
                spinner.selectedItem.toString()
            )
            dialog.cancel()
        }

        dialog.show()

    }

    /**
     * Add-card form that uses the CCConsumer SDK fields for number, expiry and CVV, and gets a
     * token before anything is sent to the view model.
     */
    private fun showBottomSheetCardConnect() {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_payment_by_card_point, null)
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        dialog.setContentView(view)

        val edtFirstName = view.findViewById<EditText>(R.id.edt_first_name)
        val edtLastName = view.findViewById<EditText>(R.id.edt_last_name)
        val edtCardName = view.findViewById<EditText>(R.id.edt_card_name)
        val edtZipCode = view.findViewById<EditText>(R.id.edit_zip_code)
        val btnAdd = view.findViewById<Button>(R.id.btn_add)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val editCreditCardNumber: CCConsumerCreditCardNumberEditText = view.findViewById(R.id.text_edit_credit_card_number)
        val editCreditCardExpiration: CCConsumerExpirationDateEditText = view.findViewById(R.id.text_edit_credit_card_expiration_date)
        val editCreditCardCvv: CCConsumerCvvEditText = view.findViewById(R.id.text_edit_credit_card_cvv)
        val spinner = view.findViewById<Spinner>(R.id.spinner_card_type)

        spinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_selectable_list_item,
            viewModel.typeOfCard
        )

        // The inline error shows only when the text is non-empty and invalid, so an empty field
        // stays free of errors until submit.
        editCreditCardNumber.setCreditCardTextChangeListener {
            if (!editCreditCardNumber.isCardNumberValid() && editCreditCardNumber.text!!.isNotEmpty()) {
                editCreditCardNumber.error = getString(R.string.card_not_valid)
            } else {
                editCreditCardNumber.error = null
            }
        }

        editCreditCardExpiration.setExpirationDateTextChangeListener {
            if (!editCreditCardExpiration.isExpirationDateValid() && editCreditCardExpiration.text!!.isNotEmpty()) {
                editCreditCardExpiration.error = getString(R.string.date_not_valid)
            } else {
                editCreditCardExpiration.error = null
            }
        }

        editCreditCardCvv.setCvvTextChangeListener {
            if (!editCreditCardCvv.isCvvCodeValid() && editCreditCardCvv.text!!.isNotEmpty()) {
                editCreditCardCvv.error = getString(R.string.cvv_not_valid)
            } else {
                editCreditCardCvv.error = null
            }
        }

        btnAdd.setOnClickListener {

            // The card info is filled from the SDK fields on every click, so isCardValid checks
            // the current input.
            val cardInfo = CCConsumerCardInfo()
            editCreditCardNumber.setCardNumberOnCardInfo(cardInfo)
            editCreditCardExpiration.setExpirationDateOnCardInfo(cardInfo)
            editCreditCardCvv.setCvvCodeOnCardInfo(cardInfo)

            // Checks run in order and stop at the first failure; for example, with an empty last
            // name and an empty zip code, only the last name gets an error.
            if (edtFirstName.text.toString().isEmpty()) {
                edtFirstName.requestFocus()
                edtFirstName.error = "Please enter First Name"
            } else if (edtLastName.text.toString().isEmpty()) {
                edtLastName.requestFocus()
                edtLastName.error = "Please enter Last Name"
            } else if (edtCardName.text.toString().isEmpty()) {
                edtCardName.requestFocus()
                edtCardName.error = "Please enter Card Name"
            } else if (edtZipCode.text.toString().isEmpty()) {
                edtZipCode.requestFocus()
                edtZipCode.error = "Please enter Please enter Zip Code"
            } else if(  (spinner.selectedItem.toString() == "Type of Card")) {
                viewModel.toastMsg.postValue("Please select Card Type")
            } else if (!cardInfo.isCardValid) {
                viewModel.toastMsg.postValue("Your card is invalid")
            } else {
                // Loading is turned on before the async token call. The error callback turns it
                // off; on success it is left on for the view model's later steps.
                viewModel.loading.postValue(true)

                // The gateway endpoint is set on the shared SDK instance before every tokenization
                // request.
                CCConsumer.getInstance().api.setEndPoint("https://boltgw.cardconnect.com")
                CCConsumer.getInstance().api.generateAccountForCard(cardInfo, object : CCConsumerTokenCallback {
                    override fun onCCConsumerTokenResponse(consumerAccount: CCConsumerAccount) {
                        viewModel.cardConnectAccount = consumerAccount

                        val jsonObject =  JSONObject()
                        jsonObject.put("name", consumerAccount.name)
                        jsonObject.put("number", editCreditCardNumber.text.toString())
                        jsonObject.put("token", consumerAccount.token)
                        jsonObject.put("expiry", consumerAccount.expirationDate)
                        jsonObject.put("cvv", editCreditCardCvv.text.toString())
                        jsonObject.put("cardtype", spinner.selectedItem.toString())
                        jsonObject.put("ccfirstname", edtFirstName.text.toString())
                        jsonObject.put("cclastname", edtLastName.text.toString())
                        jsonObject.put("AccountHolderName", edtCardName.text.toString())
                        // Month is the first two characters and year is characters 3 to 6; for
                        // example, 05/2027 gives 05 and 2027. Text shorter than seven characters
                        // makes substring throw.
                        jsonObject.put("ExpirationMonth", editCreditCardExpiration.text.toString().substring(0,2))
                        jsonObject.put("ExpirationYear", editCreditCardExpiration.text.toString().substring(3,7))
                        jsonObject.put("IdelCardId", "0")
                        jsonObject.put("membershipOnlineId", "0")

                        // The built request is stored on the view model, which firstPayment then
                        // reads.
                        viewModel.onlinePaymentMethodUpdateData = Utils.customerOnlinePaymentMethodsUpdateReques(consumerAccount,jsonObject, edtFirstName.text.toString(), edtLastName.text.toString())

                        // Starts the first payment; addCard follows through the
                        // firstPayResponseLiveData observer. The sheet closes only on this success
                        // path.
                        viewModel.firstPayment()
                        dialog.dismiss()
                    }

                    // On failure the sheet stays open with its input, loading is cleared, and the
                    // SDK's response message is shown.
                    override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                        viewModel.loading.postValue(false)

                        viewModel.toastMsg.postValue(error.responseMessage)
                    }
                })
            }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

}
