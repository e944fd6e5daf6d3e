package com.bbpos.controller;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.regex.Pattern;

import com.bbpos.controller.Protocol.ConnectionMode;
import com.bbpos.controller.Protocol.ErrorCode;

class DeviceController {
	protected static boolean delegateEnabled = false;
	private static HeadsetPlugReceiver cardReaderState;
	private static String[] aidEntries;
	private static int[] apduIndexes;
	private static int apduPosition;
	private static int batchIndex;
	private static Hashtable<Integer, String> batchResponses;
	private static ResponseDispatcher session;
	protected static com.bbpos.bbdevice001.DelegateController deviceDelegate;
	private static int lastStatus = -1;
	protected static boolean extendedApdu = false;
	private static boolean commandStarted;
	protected static Hashtable<Integer, String[]> aidConfigs;
	protected static String[] apduHexList;
	
	protected void selectApplication(final int index) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if (index < 0 || index >= lastStatus) {
			onError(ErrorCode.INPUT_OUT_OF_RANGE, "");
			cancelSelectApplication();
		}
		else {
			Thread t = new Thread(new Runnable() {
				
				public void run() {
					if (isSessionOpen() == false)
						return;
					
					if (delegateEnabled) {
						deviceDelegate.selectApplication(index);
					}
					else {
						byte[] data = new byte[1];
						data[0] = (byte)(index + 1);
						if (sendPacket(new Command((byte)0x06, data)) == false)
							onError(ErrorCode.DEVICE_BUSY, "");
					}
				}
			});
			t.start();
		}
	}

	protected void cancelSelectApplication() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.cancelSelectApplication();
				}
				else {
					if (sendPacket(new Command((byte)0x06, new byte[] { 0x00 })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendPinEntryResult(final String pin) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if (!Pattern.matches("\\d{4,12}", pin)) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			cancelPinEntry();
		}
		else {
			Thread t = new Thread(new Runnable() {
				
				public void run() {
					if (isSessionOpen() == false)
						return;
					
					if (delegateEnabled) {
						deviceDelegate.sendPinEntryResult(pin);
					}
					else {
						ByteArrayOutputStream ouputStream = new ByteArrayOutputStream();
						for (int i = 0; i < pin.length(); i++) {
							ouputStream.write(Integer.parseInt(pin.substring(i, i + 1)));
						}
						
						if (sendPacket(new Command((byte)0x0A, ouputStream.toByteArray())) == false)
							onError(ErrorCode.DEVICE_BUSY, "");
					}
				}
			});
			t.start();
		}
	}

	protected void bypassPinEntry() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.bypassPinEntry();
				}
				else {
					if (sendPacket(new Command((byte)0x0A, new byte[] { (byte)0xFF })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void cancelPinEntry() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.cancelPinEntry();
				}
				else {
					if (sendPacket(new Command((byte)0x0A, new byte[] { (byte)0xFE })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void setCardReaderEnabled(final boolean enabled) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled)
					onError(ErrorCode.CMD_NOT_AVAILABLE, "");
				else {
					int onOff = (enabled) ? 0 : 1;
					if (sendPacket(new Command((byte)0x0C, new byte[]{ (byte)onOff })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendOnlineProcessResult(final String tlv) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendOnlineProcessResult(tlv);
				}
				else {
					boolean result = true;
					if (tlv != null) {
						if (!DataConverter.isHexString(tlv)) {
							onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
							return;
						}

						result = sendPacket(new Command((byte)0x12, HexUtil.hexStringToBytes(tlv)));
					}
					else
						result = sendPacket(new Command((byte)0x12, null));
					
					if (result == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	@Deprecated
	protected void sendTransactionResult(final Protocol.TransactionResult onlineProcessResult) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled)
					onError(ErrorCode.CMD_NOT_AVAILABLE, "");
				else {
					int onlineResult = 0;
					if (onlineProcessResult == Protocol.TransactionResult.APPROVED)
						onlineResult = 0;
					else if (onlineProcessResult == Protocol.TransactionResult.DECLINED)
						onlineResult = 1;

					if (sendPacket(new Command((byte)0x1C, new byte[]{ (byte)onlineResult })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendTerminalTime(final String terminalTime) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if (terminalTime.length() != 12) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return;
		}

		final byte[] timeBytes;
		try {
			// each pair of decimal digits becomes one byte
			timeBytes = new byte[terminalTime.length() / 2];       
			for (int i = 0; i < terminalTime.length() - 1; i += 2) {
				timeBytes[i/2] = (byte) (0xff & Integer.parseInt(terminalTime.substring(i, i + 2)));
			}     
		}
		catch (Exception e) {
			onError(ErrorCode.INPUT_INVALID_FORMAT, "");
			return;
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendTerminalTime(terminalTime);
				}
				else {
					if (sendPacket(new Command((byte)0x80, timeBytes)) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendFinalConfirmResult(final boolean isConfirmed) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendFinalConfirmResult(isConfirmed);
				}
				else {
					boolean result = true;
					if (isConfirmed)
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x00 })); // send confirm
					else
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x01 }));

					if (result == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendFinalConfirmResult(final boolean isConfirmed, final String language) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.sendFinalConfirmResult(isConfirmed, language);
				}
				else {
					boolean result = true;
					if (isConfirmed)
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x00 })); // send confirm
					else
						result = sendPacket(new Command((byte)0x24, new byte[] { (byte)0x01 }));

					if (result == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void prepareForCard() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.prepareForCard();
				}
				else {
					session.resetState();
					if (sendPacket(new Command((byte)0x26, new byte[] { CommandController.cardCommandByte })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void powerOffIcc() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					deviceDelegate.powerOffIcc();
				}
				else {
					session.resetState();
					if (sendPacket(new Command((byte)0x28, new byte[] { CommandController.cardCommandByte })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendApdu(final String apdu, final int apduLength) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		if (apduLength <= 0 || apduLength >= 65536) {
			onError(ErrorCode.INPUT_OUT_OF_RANGE, "");
			return;
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					Hashtable<String, Object> dataHashtable = new Hashtable<String, Object>();
					dataHashtable.put("apdu", apdu);
					dataHashtable.put("apduLength", apduLength);
					deviceDelegate.sendApdu(dataHashtable);
				}
				else {
					extendedApdu = false;
					session.resetState();
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					outputStream.write((byte)((apduLength >> 8) & 0xff));
					outputStream.write((byte)(apduLength & 0xff));

					if (!DataConverter.isHexString(apdu)) {
						onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
						return;
					}

					byte[] dataByteArray = HexUtil.hexStringToBytes(apdu);
					outputStream.write(dataByteArray, 0, dataByteArray.length);

					if (sendPacket(new Command((byte)0x78, outputStream.toByteArray())) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void sendApduRaw(final String apdu) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				if (delegateEnabled) {
					onError(ErrorCode.CMD_NOT_AVAILABLE, "");
				}
				else {
					extendedApdu = true;
					session.resetState();
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					outputStream.write((byte)0);
					outputStream.write((byte)0);

					if (!DataConverter.isHexString(apdu)) {
						onError(ErrorCode.INPUT_INVALID, "Invalid HEX string");
						return;
					}

					byte[] dataByteArray = HexUtil.hexStringToBytes(apdu);
					outputStream.write(dataByteArray, 0, dataByteArray.length);

					if (sendPacket(new Command((byte)0x78, outputStream.toByteArray())) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}

	protected void setAidConfigs(final Hashtable<Integer, String[]> aidList) {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}
		aidConfigs = aidList;

		if (aidConfigs == null || aidConfigs.size() == 0) {
			onError(ErrorCode.INPUT_INVALID, "");
			return;
		}

		// arrange the list
		ArrayList<String> tempAidList = new ArrayList<String>();
		Object[] aidKeySet = aidConfigs.keySet().toArray();
		Arrays.sort(aidKeySet);
		for (int i = 0; i < aidKeySet.length; i++) {
			String[] value = aidConfigs.get(aidKeySet[i]);
			// validate the str array first
			if (value == null || value.length < 3) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			else if (!value[0].equalsIgnoreCase("15") && value.length != 3) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			
			// check nulls
			for (int j = 0; j < value.length; j++) {
				if (value[j] == null || value[j].length() == 0) {
					onError(ErrorCode.INPUT_INVALID, "");
					return;
				}
			}

			if (value[0].length() != 2) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			else if (value[1].length() != 14) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			else if (value[2].length() % 2 != 0) {
				onError(ErrorCode.INPUT_INVALID, "");
				return;
			}
			
			if (value[0].equalsIgnoreCase("15")) {
				// store in global variable
				apduHexList = new String[value.length - 3];
				for (int j = 0; j < apduHexList.length; j++) {
					if (value[3 + j].length() % 2 != 0) {
						onError(ErrorCode.INPUT_INVALID, "");
						return;
					}

					apduHexList[j] = value[3 + j];
				}
			}
			
			tempAidList.add(value[0] + value[1] + value[2]); // concatenate
		}

		batchIndex = 0;
		apduPosition = 0;
		apduIndexes = new int[tempAidList.size()];
		for (int i = 0; i < aidKeySet.length; i++) {
			apduIndexes[i] = (Integer) aidKeySet[i];
		}
		aidEntries = new String[tempAidList.size()];
		for (int i=0; i<tempAidList.size(); i++) {
			aidEntries[i] = tempAidList.get(i);
		}

		batchResponses = new Hashtable<Integer, String>();

		sendHexData();
	}

	protected void getEmvCardData() {
		if (getConnectionMode() == ConnectionMode.NONE) {
			onError(ErrorCode.COMM_LINK_UNINITIALIZED, "");
			return;
		}

		if (!delegateEnabled) {
			ensureReceiverActive();
			if (cardReaderState.isMicConnected() == false) {
				// device not connected
				onNoDeviceDetected();
				return;
			}
			else if (CommandController.isBusy == true) {
				// busy state
				onError(ErrorCode.DEVICE_BUSY, "");
				return;
			}
		}

		Thread t = new Thread(new Runnable() {
			public void run() {
				if (isSessionOpen() == false)
					return;
				
				commandStarted = false;
				if (delegateEnabled) {
					deviceDelegate.getEmvCardData();
				}
				else {
					session.resetState();
					if (sendPacket(new Command((byte)0x2C, new byte[] { CommandController.cardCommandByte })) == false)
						onError(ErrorCode.DEVICE_BUSY, "");
				}
			}
		});
		t.start();
	}
}
