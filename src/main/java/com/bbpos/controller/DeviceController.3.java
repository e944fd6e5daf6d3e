package com.bbpos.controller;

import com.bbpos.controller.Protocol.CheckCardMode;
import com.bbpos.controller.Protocol.ConnectionMode;
import com.bbpos.controller.Protocol.ErrorCode;
import com.bbpos.controller.Protocol.Listener;
import com.bbpos.controller.Protocol.TransactionType;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.regex.Pattern;

class DeviceController {
	
	private static ResponseDispatcher session;
	
	private static DeviceController.HeadsetPlugReceiver cardReaderState;
	protected static Listener listener;

	protected static com.bbpos.bbdevice001.f deviceDelegate;
	protected static boolean delegateEnabled = false;

	// amount-related
	private static boolean amountEntered = false;
	private static String amount = "0";
	private static String cashbackAmount = "0";
	private static String currencyCode = "";
	private static TransactionType transactionType = null;
	// data-related
	private static byte[] dataBuffer;
	private static int blockIndex = 0;
	
	protected void getEmvReportList() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;
				
				if (delegateEnabled) {
					deviceDelegate.getEmvReportList();
					return;
				}
				
				session.resetState();
				
				if ( !sendPacket(new Command((byte) 106, new byte[]{CommandController.sequenceId})) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}
	
	protected void getEmvReport(final String emvTags) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;
				
				if (delegateEnabled) {
					deviceDelegate.getEmvReport(emvTags);
					return;
				}
				
				if ( !DataConverter.isHexString(emvTags) ) {
					listener.onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
				
				String tagList = emvTags;
				if (tagList.length()%2 != 0) {
					tagList = "0" + tagList;
				}
				
				String request = "DF24"+TlvParser.encodeLength(tagList.length()/2)+tagList;
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				bao.write(CommandController.sequenceId);
				bao.write(HexUtil.hexStringToBytes(request), 0, request.length()/2);
				
				session.resetState();
				
				if ( !sendPacket(new Command((byte) 108, bao.toByteArray())) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}

	// Configures a transaction
	protected boolean setAmount(final Hashtable<String, Object> h) {

		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return false;
		}
		if (delegateEnabled) {
			if (h.containsKey("transactionType")) {
				TransactionType ttlv1 = null;
				try {
					ttlv1 = (TransactionType)h.get("transactionType");
				} catch (Exception ex) {
					onError(ErrorCode.INPUT_INVALID, "Invalid transactionType");
					return false;
				}
				com.bbpos.bbdevice001.f.ak ttlv2 = DataConverter.toDeviceTransactionType(ttlv1);
				if (ttlv2==null) {
					onError(ErrorCode.INPUT_INVALID, "Invalid transactionType");
					return false;
				}
				else {
					h.put("transactionType", ttlv2);
				}
			}
			return deviceDelegate.setAmount(h);
		}

		String tempAmount = "";
		String tempCashbackAmount = "";
		String tempCurrencyCode = "";
		TransactionType tempTransactionType = null;
		
		ensureReceiverActive();

		try {
			tempAmount = (String) h.get("amount");
		} catch (Exception ex) { }
		try {
			tempCashbackAmount = (String) h.get("cashbackAmount");
		} catch (Exception ex) { }
		try {
			tempCurrencyCode = (String) h.get("currencyCode");
		} catch (Exception ex) { }
		try {
			tempTransactionType = (TransactionType) h.get("transactionType");
		} catch (Exception ex) { }

		return applyAmount(tempAmount, tempCashbackAmount, tempCurrencyCode, tempTransactionType);
	}

	// helper function to setAmount()
	protected boolean applyAmount(String amountLocal, String cashbackAmountLocal, String currencyCodeLocal, TransactionType transactionTypeLocal) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return false;
		}
		if (delegateEnabled) {
			Hashtable<String, Object> h = new Hashtable<String, Object>();
			h.put("amount", amountLocal);
			h.put("cashbackAmount", cashbackAmountLocal);
			h.put("currencyCode", currencyCodeLocal);

			com.bbpos.bbdevice001.f.ak ttlv2 = DataConverter.toDeviceTransactionType(transactionTypeLocal);
			if (ttlv2==null) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
			else {
				h.put("transactionType", ttlv2);
			}
			return deviceDelegate.setAmount(h);
		}
		
		ensureReceiverActive();
		
		String dAmount, dCashbackAmount;
		if ( amountLocal == null || amountLocal.equals("") ) {
			dAmount = "0";
		} else {
			dAmount = amountLocal;
		}
		if ( cashbackAmountLocal == null || cashbackAmountLocal.equals("") ) {
			dCashbackAmount = "0";
		} else {
			dCashbackAmount = cashbackAmountLocal;
		}
		
		dAmount = dAmount.replaceAll(",", ".");
		dCashbackAmount = dCashbackAmount.replaceAll(",", ".");
		
		String dCurrencyCode = currencyCodeLocal;
		while ( dCurrencyCode.length() < 4 ) {
			dCurrencyCode = "0" + dCurrencyCode;
		}
		
		try{
			if ( HexUtil.hexStringToBytes(dCurrencyCode).length != 2 ) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
		} catch ( Exception e ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		
		if (transactionTypeLocal == null) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		
		if ( ! DataConverter.tagCategoryMap.containsKey(dCurrencyCode) ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return false;
		}
		int exponent = DataConverter.tagCategoryMap.get(dCurrencyCode).intValue();

		String regex;
		if (exponent > 0) {
			regex = "\\d{1," + (12-exponent) + "}(\\.\\d{1,"+exponent+"})?";
		} else {
			regex = "\\d{1,12}";
		}
		if (!Pattern.matches(regex, dAmount)) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return false;
		}
		if (!Pattern.matches(regex, dCashbackAmount)) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return false;
		}
		
		double value = Double.parseDouble(dAmount);
		double cashbackValue = Double.parseDouble(dCashbackAmount);
		if ( transactionTypeLocal == TransactionType.GOODS ||
			 transactionTypeLocal == TransactionType.SERVICES ||
			 transactionTypeLocal == TransactionType.TRANSFER ||
			 transactionTypeLocal == TransactionType.PAYMENT ||
			 transactionTypeLocal == TransactionType.REFUND ) {
			if ( value <= 0 ) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
			if ( cashbackValue > 0 ) {
				onError(ErrorCode.CASHBACK_NOT_SUPPORTED, "");
				return false;
			}
		} else if ( transactionTypeLocal == TransactionType.CASHBACK ) {
			if ( value <= 0 || cashbackValue <= 0 ) {
				onError(ErrorCode.INPUT_INVALID, "");
				return false;
			}
		}

		if (value == 0) dAmount = "0";
		if (cashbackValue == 0) dCashbackAmount = "0";
		
		amount = dAmount;
		cashbackAmount = dCashbackAmount;
		currencyCode = dCurrencyCode;
		transactionType = transactionTypeLocal;

		if (amountEntered) {
			sendTransaction();
		}
		return true;
	}
	
	// cancels setAmount()
	protected void cancelSetAmount() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (delegateEnabled) {
			deviceDelegate.cancelSetAmount();
			return;
		}
		ensureReceiverActive();
		if (!cardReaderState.isMicConnected()) {
			onNoDeviceDetected();
			return;
		}
		if (CommandController.busy) {
			onError(ErrorCode.DEVICE_BUSY, "");
			return;
		}
		amountEntered = false;
		
		amount = "0";
		cashbackAmount = "0";
		currencyCode = "";
		transactionType = null;
		
		if ( !sendPacket(new Command((byte) 4, new byte[]{-12})) ) {
			onError(ErrorCode.DEVICE_BUSY, "");
		}
	}
	
	protected void checkCardSwipeOrInsert() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;
				
				if (delegateEnabled) {
					Hashtable<String, Object> h = new Hashtable<String, Object>();
					h.put("checkCardMode", com.bbpos.bbdevice001.f.f_2.SWIPE_OR_INSERT);
					deviceDelegate.checkCard(h);
					return;
				}
				
				session.resetState();

				if ( !sendPacket(new Command((byte) 122, new byte[]{CommandController.sequenceId})) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}

	protected void checkCard(final Hashtable<String, Object> h) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		com.bbpos.bbdevice001.f.f_2 cm = null;
		if (h.containsKey("checkCardMode")) {
			Object o = h.get("checkCardMode");
			if (o instanceof CheckCardMode) {
				cm = DataConverter.toDeviceCheckCardMode( (CheckCardMode)o );
				if (cm == null) {
					onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
			}
			else if (o instanceof String) {
				String cmstr = (String)o;
				if (cmstr.equals("SWIPE")) {
					cm = com.bbpos.bbdevice001.f.f_2.SWIPE;
				}
				else if (cmstr.equals("INSERT")) {
					cm = com.bbpos.bbdevice001.f.f_2.INSERT;
				}
				else if (cmstr.equals("TAP")) {
					cm = com.bbpos.bbdevice001.f.f_2.TAP;
				}
				else if (cmstr.equals("SWIPE_INSERT")) {
					cm = com.bbpos.bbdevice001.f.f_2.SWIPE_OR_INSERT;
				}
				else if (cmstr.equals("SWIPE_TAP")) {
					cm = com.bbpos.bbdevice001.f.f_2.SWIPE_OR_TAP;
				}
				else if (cmstr.equals("INSERT_TAP")) {
					cm = com.bbpos.bbdevice001.f.f_2.INSERT_OR_TAP;
				}
				else if (cmstr.equals("SWIPE_INSERT_TAP")) {
					cm = com.bbpos.bbdevice001.f.f_2.SWIPE_OR_INSERT_OR_TAP;
				}
				else if (cmstr.equals("MANUAL_PAN_ENTRY")) {
					cm = com.bbpos.bbdevice001.f.f_2.MANUAL_PAN_ENTRY;
				}
				else if (cmstr.equals("QR_CODE")) {
					cm = com.bbpos.bbdevice001.f.f_2.QR_CODE;
				}
				else {
					onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
			}
			else {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
		}
		else {
			cm = com.bbpos.bbdevice001.f.f_2.SWIPE_OR_INSERT;
		}
		// a "final" view of cm so that it's accessible from inside the anonymous Runnable we declare next.
		final com.bbpos.bbdevice001.f.f_2 cmf = cm;

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		// read the settings from h into local variables; any type error is reported as invalid input
		String _checkCardTimeout, _orderID, _randomNumber, _encPinKey, _encDataKey, _encMacKey, _amount;
		try {
			_checkCardTimeout = DataConverter.toStringValue(h.get("checkCardTimeout"));
			_orderID = DataConverter.toStringValue(h.get("orderID"));
			_randomNumber = DataConverter.toStringValue(h.get("randomNumber"));
			_encPinKey = (String)h.get("encPinKey");
			_encDataKey = (String)h.get("encDataKey");
			_encMacKey = (String)h.get("encMacKey");
			_amount = DataConverter.toStringOrNumber(h.get("amount"));
		} catch (Exception ex) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if ( _randomNumber != null && _checkCardTimeout == null ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		
		int _timeout;
		try{
			_timeout = Integer.parseInt(_checkCardTimeout);
		} catch ( Exception e ) {
			onError(ErrorCode.INPUT_INVALID, "\"checkCardTimeout\" invalid");
			return;
		}
		if ( _timeout < 0 || _timeout > 65535 ) {
			onError(ErrorCode.INPUT_OUT_OF_RANGE, "\"checkCardTimeout\" out of range");
			return;
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!isSessionOpen()) return;

				if (delegateEnabled) {
					Hashtable<String, Object> forwarded = new Hashtable<String, Object>();
					if (cmf != null) {
						forwarded.put("checkCardMode", cmf);
					}
					if (_checkCardTimeout != null) {
						forwarded.put("checkCardTimeout", _checkCardTimeout); 
					}
					if (_orderID != null) {
						forwarded.put("orderID", _orderID); 
					}
					if (_randomNumber != null) {
						forwarded.put("randomNumber", _randomNumber); 
					}
					if (_encPinKey != null) {
						forwarded.put("encPinKey", _encPinKey); 
					}
					if (_encDataKey != null) {
						forwarded.put("encDataKey", _encDataKey); 
					}
					if (_encMacKey != null) {
						forwarded.put("encMacKey", _encMacKey); 
					}
					if (_amount != null) {
						forwarded.put("amount", _amount); 
					}
					if (h.containsKey("qrCodeData")) {
						forwarded.put("qrCodeData", h.get("qrCodeData"));
					}
					deviceDelegate.checkCard(forwarded);
					return;
				}
				
				session.resetState();
				
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				bao.write(CommandController.sequenceId);
				bao.write((byte) (_timeout >> 8));
				bao.write((byte) _timeout);
				if ( _orderID != null ) {
					if ( !DataConverter.isHexString(_orderID) ) {
						onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
						return;
					}
					byte[] orderIDBytes = HexUtil.hexStringToBytes(_orderID);
					bao.write(orderIDBytes.length);
					bao.write(orderIDBytes, 0, orderIDBytes.length);
				} else {
					bao.write(0);
				}
				if ( _randomNumber != null ) {
					byte[] randomBytes = HexUtil.hexStringToBytes(_randomNumber);
					bao.write(randomBytes.length);
					bao.write(randomBytes, 0, randomBytes.length);
				} else {
					bao.write(0);
				}
				
				if ( !sendPacket(new Command((byte) 122, bao.toByteArray())) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}
	
	// cancels checkCard()
	protected void cancelCheckCard() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if ( !isSessionOpen() ) return;
				
				if (delegateEnabled) {
					deviceDelegate.cancelCheckCard();
					return;
				}
				
				session.resetState();
				
				if ( !sendPacket(new Command((byte) 126, new byte[]{CommandController.sequenceId})) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}
	
	// Encrypts the PIN, together with the PAN if one is given
	protected void encryptPin(final Hashtable<String, Object> h) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		String pin = (String) h.get("pin");
		String pan = (String) h.get("pan");

		boolean hasPin = (pin != null);
		boolean hasPan = (pan != null);
		if (!hasPin) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}

		String panValue = ( pan == null ? "" : pan );

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		
		final int panSize = panValue.length();
		final int pinSize = pin.length();
		
		if (hasPan && (panSize < 13 || panSize > 19)) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if (hasPin && (pinSize < 4 || pinSize > 12)) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		
		while ( panValue.length() < 20 ) { panValue += "0"; }
		while ( pin.length() < 12 ) { pin += "0"; }

		final String panHex = panValue;
		final String pinHex = pin;
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				if ( !isSessionOpen() ) return;
				
				if (delegateEnabled) {
					deviceDelegate.encryptPin(h);
					return;
				}
				
				if ( !DataConverter.isHexString(panHex) ) {
					onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
					return;
				}
				if ( !DataConverter.isHexString(pinHex) ) {
					onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
					return;
				}
				byte[] panBytes = HexUtil.hexStringToBytes(panHex);
				byte[] pinBytes = HexUtil.hexStringToBytes(pinHex);
				
				session.resetState();
				
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				bao.write(CommandController.sequenceId);
				bao.write(panSize);
				bao.write(panBytes, 0, panBytes.length);
				bao.write(pinSize);
				bao.write(pinBytes, 0, pinBytes.length);
				
				if ( !sendPacket(new Command((byte) 64, bao.toByteArray())) ) {
					onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		}).start();
	}

	
	// the following methods are for encrypting data
	
	// set up data that will be encrypted
	protected void setEncryptionData(String data) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}
		if (data.length()%16 != 0) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if ( !DataConverter.isHexString(data) ) {
			onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
			return;
		}

		dataBuffer = HexUtil.hexStringToBytes(data);
		blockIndex = 0;
		
		sendData(null);
	}

	protected void encryptDataWithSettings(final Hashtable<String, Object> h) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		if (!delegateEnabled) {
			ensureReceiverActive();
			if (!cardReaderState.isMicConnected()) {
				onNoDeviceDetected();
				return;
			}
			if (CommandController.busy) {
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if ( !h.containsKey("data") ) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}

		String data;
		try {
			data = (String)h.get("data");
		} catch (Exception ex) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}
		if ( !DataConverter.isHexString(data) ) {
			onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
			return;
		}

		dataBuffer = HexUtil.hexStringToBytes(data);
		blockIndex = 0;
		
		sendData(h);
	}

}
