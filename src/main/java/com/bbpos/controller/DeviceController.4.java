package com.bbpos.controller;

import com.bbpos.bbdevice001.DelegateController;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.regex.Pattern;

class DeviceController {
    private static ResponseDispatcher session;
    private static HeadsetPlugReceiver cardReaderState;
    protected static DelegateController deviceDelegate;
    protected static byte[] currentState = null;
    protected static boolean delegateEnabled = false;

    private static boolean amountEntered = false;
    private static String amount = "0";
    private static String cashbackAmount = "0";
    private static String currencyCode = "";
    private static Protocol.TransactionType transactionType = null;

    private static byte[] pendingData = null;

    // Starts an EMV transaction: validates the caller's parameters, stores the amount and currency,
    // and sends the matching command to the device on a background thread.
    protected void startEmv(Hashtable<String, Object> paramInput) {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }

        String ter;
        String ctmt;
        String stmt;
        String satmt;
        String fctmt;
        String pctmt;
        String pintmt;
        String orderid;
        String randomnum;
        final Protocol.CheckCardMode checkCardMode;
        final Protocol.EmvOption emvOption;

        ter = DataConverter.asString(paramInput.get("terminalTime"));
        ctmt = DataConverter.toStringValue(paramInput.get("checkCardTimeout"));
        stmt = DataConverter.toStringValue(paramInput.get("setAmountTimeout"));
        satmt = DataConverter.toStringValue(paramInput.get("selectApplicationTimeout"));
        fctmt = DataConverter.toStringValue(paramInput.get("finalConfirmTimeout"));
        pctmt = DataConverter.toStringValue(paramInput.get("onlineProcessTimeout"));
        pintmt = DataConverter.toStringValue(paramInput.get("pinEntryTimeout"));
        orderid = DataConverter.toStringValue(paramInput.get("orderID"));
        randomnum = DataConverter.toStringValue(paramInput.get("randomNumber"));

        try {
            if (paramInput.containsKey("amount") && paramInput.containsKey("cashbackAmount") && paramInput.containsKey("currencyCode") && paramInput.containsKey("transactionType")) {
                amount = DataConverter.toStringOrNumber(paramInput.get("amount"));
                cashbackAmount = DataConverter.toStringOrNumber(paramInput.get("cashbackAmount"));
                currencyCode = DataConverter.toStringValue(paramInput.get("currencyCode"));
                transactionType = DataConverter.castToTransactionType(paramInput.get("transactionType"));
                Object currencyExponentObj = paramInput.get("currencyExponent");
                if (amount==null || amount.equals("")) amount = "0";
                if (cashbackAmount==null || cashbackAmount.equals("")) cashbackAmount = "0";

                amount = amount.replaceAll(",", ".");
                cashbackAmount = cashbackAmount.replaceAll(",", ".");

                while (currencyCode.length() < 4) {
                    currencyCode = "0" + currencyCode;
                }
                try {
                    byte[] data_c = HexUtil.hexStringToBytes(currencyCode);
                    if (data_c.length!=2) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "");
                        return;
                    }
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }

                if (transactionType==null) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }

                //check currency exponent
                int currencyExponent;
                if(!delegateEnabled) {
                    if (!DataConverter.tagCategoryMap.containsKey(currencyCode)) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyCode");
                        return;
                    }
                    currencyExponent = DataConverter.tagCategoryMap.get(currencyCode);
                } else {
                    if (currencyExponentObj == null) {
                        if (!DataConverter.tagCategoryMap.containsKey(currencyCode)) {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyCode");
                            return;
                        }
                        currencyExponent = DataConverter.tagCategoryMap.get(currencyCode);
                    } else {
                        try {
                            if (currencyExponentObj instanceof String) {
                                currencyExponent = Integer.parseInt((String) currencyExponentObj);
                            } else if (currencyExponentObj instanceof Integer) {
                                currencyExponent = (Integer) currencyExponentObj;
                            } else {
                                onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyExponent");
                                return;
                            }
                            if (currencyExponent < 0 || currencyExponent > 3 ) {
                                onError(Protocol.ErrorCode.INPUT_INVALID, "currencyExponent is out of range");
                                return;
                            }

                        } catch (Exception e) {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid currencyExponent");
                            return;
                        }
                    }
                }

                String format = "\\d{1,12}";
                if (currencyExponent > 0) {
                    format = "\\d{1," + (12-currencyExponent) + "}(\\.\\d{1,"+currencyExponent+"})?";
                }

                double amt, cashbackAmt;
                if (!Pattern.matches(format, amount)) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT,"");
                    return;
                }
                else {
                    amt = Double.parseDouble(amount);
                }

                if (!Pattern.matches(format, cashbackAmount)) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
                else {
                    cashbackAmt = Double.parseDouble(cashbackAmount);
                }

                if (transactionType == Protocol.TransactionType.GOODS || transactionType == Protocol.TransactionType.SERVICES || transactionType == Protocol.TransactionType.TRANSFER || transactionType == Protocol.TransactionType.PAYMENT || transactionType == Protocol.TransactionType.REFUND) {
                    if (amt<=0) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "");
                        return;
                    }

                    if (cashbackAmt>0) {
                        onError(Protocol.ErrorCode.CASHBACK_NOT_SUPPORTED, "");
                        return;
                    }
                }
                else if (transactionType == Protocol.TransactionType.CASHBACK && (amt<=0 || cashbackAmt<=0)) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }
            }
        } catch (Exception e) {
            amount = "";
            cashbackAmount = "";
            currencyCode = "";
            transactionType = null;
            onError(Protocol.ErrorCode.INPUT_INVALID, "");
            return;
        }

        if (paramInput.get("emvOption") == null) {
            emvOption = Protocol.EmvOption.START;
        }
        else if (paramInput.get("emvOption") instanceof Protocol.EmvOption) {
            emvOption = (Protocol.EmvOption)paramInput.get("emvOption");
        }
        else if (paramInput.get("emvOption") instanceof String){
            if (paramInput.get("emvOption").equals("") ||
                paramInput.get("emvOption").equals("START")) {
                emvOption = Protocol.EmvOption.START;
            }
            else if (paramInput.get("emvOption").equals("START_WITH_FORCE_ONLINE")) {
                emvOption = Protocol.EmvOption.START_WITH_FORCE_ONLINE;
            }
            else {
                onError(Protocol.ErrorCode.INPUT_INVALID, "");
                return;
            }
        }
        else {
            onError(Protocol.ErrorCode.INPUT_INVALID, "");
            return;
        }

        if (paramInput.get("checkCardMode") == null) {
            checkCardMode = Protocol.CheckCardMode.INSERT;
        }
        else if (paramInput.get("checkCardMode") instanceof Protocol.CheckCardMode) {
            checkCardMode = (Protocol.CheckCardMode)paramInput.get("checkCardMode");
        }
        else if (paramInput.get("checkCardMode") instanceof String) {
            if (paramInput.get("checkCardMode").equals("SWIPE")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE;
            }
            else if (paramInput.get("checkCardMode").equals("INSERT")) {
                checkCardMode = Protocol.CheckCardMode.INSERT;
            }
            else if (paramInput.get("checkCardMode").equals("TAP")) {
                checkCardMode = Protocol.CheckCardMode.TAP;
            }
            else if (paramInput.get("checkCardMode").equals("SWIPE_OR_INSERT")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE_OR_INSERT;
            }
            else if (paramInput.get("checkCardMode").equals("SWIPE_OR_TAP")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE_OR_TAP;
            }
            else if (paramInput.get("checkCardMode").equals("INSERT_OR_TAP")) {
                checkCardMode = Protocol.CheckCardMode.INSERT_OR_TAP;
            }
            else if (paramInput.get("checkCardMode").equals("SWIPE_OR_INSERT_OR_TAP")) {
                checkCardMode = Protocol.CheckCardMode.SWIPE_OR_INSERT_OR_TAP;
            }
            else if (paramInput.get("checkCardMode").equals("MANUAL_PAN_ENTRY")) {
                checkCardMode = Protocol.CheckCardMode.MANUAL_PAN_ENTRY;
            }
            else if (paramInput.get("checkCardMode").equals("QR_CODE")) {
                checkCardMode = Protocol.CheckCardMode.QR_CODE;
            }
            else if (paramInput.get("checkCardMode").equals("")) {
                checkCardMode = null;
            }
            else {
                onError(Protocol.ErrorCode.INPUT_INVALID, "");
                return;
            }
        }
        else {
            onError(Protocol.ErrorCode.INPUT_INVALID, "");
            return;
        }

        final Object enableDisplayText = paramInput.get("enableDisplayText");

        if (!delegateEnabled) {
            ensureReceiverActive();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            else if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }

        if (ter != null && ter.length()!=12) {
            onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
            return;
        }

        int cTimeout = -1;
        int sTimeout = -1;
        int saTimeout = -1;
        int fcTimeout = -1;
        int pcTimeout = -1;

        if (ctmt != null ||
            stmt != null ||
            satmt != null ||
            pctmt != null ||
            fctmt != null ||
            pintmt != null)
        {
            if (ctmt!=null && !ctmt.equalsIgnoreCase("")) {
                try {
                    cTimeout = Integer.parseInt(ctmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }
            else {
                cTimeout = 60;
            }

            if (stmt!=null && !stmt.equalsIgnoreCase("")) {
                try {
                    sTimeout = Integer.parseInt(stmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }
            else {
                sTimeout = 30;
            }

            saTimeout = 10;
            if (satmt!=null && !satmt.equalsIgnoreCase("")) {
                try {
                    saTimeout = Integer.parseInt(satmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            fcTimeout = 10;
            if (fctmt!=null && !fctmt.equalsIgnoreCase("")) {
                try {
                    fcTimeout = Integer.parseInt(fctmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            pcTimeout = 15;
            if (pctmt!=null && !pctmt.equalsIgnoreCase("")) {
                try {
                    pcTimeout = Integer.parseInt(pctmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            int pintel = 60;
            if (pintmt!=null && !pintmt.equalsIgnoreCase("")) {
                try {
                    pintel = Integer.parseInt(pintmt);
                } catch (Exception e) {
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
            }

            if (cTimeout<0 || cTimeout>65535 || sTimeout<0 || sTimeout>65535 ||
                saTimeout<0 || saTimeout>65535 || fcTimeout<0 || fcTimeout>65535 ||
                pcTimeout<0 || pcTimeout>65535 || pintel<0 || pintel>65535) {
                onError(Protocol.ErrorCode.INPUT_OUT_OF_RANGE, "");
                return;
            }
        }

        final byte[] data;
        if (ter!=null) {
            try {
                data = new byte[ter.length() / 2];
                for (int i = 0; i < ter.length() - 1; i += 2) {
                    data[i / 2] = (byte) (Integer.parseInt(ter.substring(i, i + 2)) & 0xFF);
                }
            } catch (Exception e) {
                onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                return;
            }
        }
        else {
            data = null;
        }
        final int cTimeout_t = cTimeout;
        final int sTimeout_t = sTimeout;
        final int saTimeout_t = saTimeout;
        final int fcTimeout_t = fcTimeout;
        final int pcTimeout_t = pcTimeout;

        final String finalOrderid = orderid;
        final String finalRandomnum = randomnum;
        final String finalCtmt = ctmt;
        final String finalStmt = stmt;
        final String finalSatmt = satmt;
        final String finalFctmt = fctmt;
        final String finalPctmt = pctmt;
        final String finalPintmt = pintmt;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(!isSessionOpen()) return;

                if(delegateEnabled) {
                    Hashtable<String, Object> hash = new Hashtable<String, Object>();

                    DelegateController.EmvOption stMode = DataConverter.toDeviceStartMode(emvOption);
                    if (stMode != null) {
                        hash.put("emvOption", stMode);
                    }

                    DelegateController.CheckCardMode cMode = DataConverter.toDeviceCheckCardMode(checkCardMode);
                    if (cMode != null) {
                        hash.put("checkCardMode", cMode);
                    }

                    if (ter != null) {
                        hash.put("terminalTime", ter);
                    }

                    if (finalCtmt != null) {
                        hash.put("checkCardTimeout", finalCtmt);
                    }

                    if (finalStmt != null) {
                        hash.put("setAmountTimeout", finalStmt);
                    }

                    if (finalSatmt != null) {
                        hash.put("selectApplicationTimeout", finalSatmt);
                    }

                    if (finalFctmt != null) {
                        hash.put("finalConfirmTimeout", finalFctmt);
                    }

                    if (finalPctmt != null) {
                        hash.put("onlineProcessTimeout", finalPctmt);
                    }

                    if (finalPintmt != null) {
                        hash.put("pinEntryTimeout", finalPintmt);
                    }

                    if (finalOrderid != null) {
                        hash.put("orderID", finalOrderid);
                    }

                    if (finalRandomnum != null) {
                        hash.put("randomNumber", finalRandomnum);
                    }

                    if (enableDisplayText != null) {
                        hash.put("enableDisplayText", enableDisplayText);
                    }

                    if (transactionType != null) {
                        DelegateController.TransactionType tType = DataConverter.toDeviceTransactionType(transactionType);
                        if (tType != null) {
                            hash.put("transactionType", tType);
                            hash.put("currencyCode", currencyCode);
                            hash.put("amount", amount);
                            hash.put("cashbackAmount", cashbackAmount);
                            amount = "0";
                            cashbackAmount = "0";
                            transactionType = null;
                            currencyCode = "";
                        }
                        else {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "");
                            return;
                        }
                    }

                    if (paramInput.containsKey("encOnlineMessageTags")) {
                        hash.put("encOnlineMessageTags", paramInput.get("encOnlineMessageTags"));
                    }
                    if (paramInput.containsKey("encBatchDataTags")) {
                        hash.put("encBatchDataTags", paramInput.get("encBatchDataTags"));
                    }
                    if (paramInput.containsKey("encReversalDataTags")) {
                        hash.put("encReversalDataTags", paramInput.get("encReversalDataTags"));
                    }
                    if (paramInput.containsKey("encPinKey")) {
                        hash.put("encPinKey", paramInput.get("encPinKey"));
                    }
                    if (paramInput.containsKey("encDataKey")) {
                        hash.put("encDataKey", paramInput.get("encDataKey"));
                    }
                    if (paramInput.containsKey("encMacKey")) {
                        hash.put("encMacKey", paramInput.get("encMacKey"));
                    }

                    if (paramInput.containsKey("data")) {
                        hash.put("data", paramInput.get("data"));
                    }

                    if (paramInput.containsKey("agnosInitTransactionParameter")) {
                        hash.put("agnosInitTransactionParameter", paramInput.get("agnosInitTransactionParameter"));
                    }

                    if (paramInput.containsKey("disableQuickChip")) {
                        hash.put("disableQuickChip", paramInput.get("disableQuickChip"));
                    }

                    if (paramInput.containsKey("currencyExponent")) {
                        hash.put("currencyExponent", paramInput.get("currencyExponent"));
                    }

                    if (paramInput.containsKey("qrCodeData")) {
                        hash.put("qrCodeData", paramInput.get("qrCodeData"));
                    }

                    deviceDelegate.startEmv(hash);
                }
                else {
                    session.resetState();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    baos.write(CommandController.emvCommandCode);
                    if (emvOption == Protocol.EmvOption.START) {
                        baos.write(0);
                    } else if (emvOption == Protocol.EmvOption.START_WITH_FORCE_ONLINE) {
                        baos.write(1);
                    } else {
                        baos.write(1);
                    }

                    boolean ret;
                    if (compareBytes(currentState, HexUtil.hexStringToBytes("070963")) < 0) {
                        pendingData = data;

                        ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                    } else if (compareBytes(currentState, HexUtil.hexStringToBytes("070963")) >= 0 && compareBytes(currentState, HexUtil.hexStringToBytes("070B61")) < 0) {
                        if (data == null) {
                            ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                        } else {
                            baos.write(data, 0, data.length);

                            if (transactionType != null) {
                                baos.write(0x01);
                                byte[] transaction = buildTransactionData();
                                baos.write(transaction, 0, transaction.length);

                                amount = "0";
                                cashbackAmount = "0";
                                transactionType = null;
                                currencyCode = "";
                                amountEntered = false;
                            } else {
                                baos.write(0x00);
                            }

                            ret = sendPacket(new Command((byte) -121, baos.toByteArray()));
                        }
                    } else if (compareBytes(currentState, HexUtil.hexStringToBytes("070B61")) >= 0 && compareBytes(currentState, HexUtil.hexStringToBytes("070B63")) < 0) {
                        if (data == null) {
                            pendingData = data;

                            ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                        } else {
                            baos.write(data, 0, data.length);

                            if (transactionType != null) {
                                baos.write(0x01);
                                byte[] transaction = buildTransactionData();
                                baos.write(transaction, 0, transaction.length);

                                amount = "0";
                                cashbackAmount = "0";
                                transactionType = null;
                                currencyCode = "";
                                amountEntered = false;
                            } else {
                                baos.write(0x00);
                            }

                            if (sTimeout_t >= 0) {
                                baos.write((sTimeout_t >> 8) & 0xff);
                                baos.write(sTimeout_t & 0xff);
                                baos.write((cTimeout_t >> 8) & 0xff);
                                baos.write(cTimeout_t & 0xff);
                                baos.write((saTimeout_t >> 8) & 0xff);
                                baos.write(saTimeout_t & 0xff);
                                baos.write((fcTimeout_t >> 8) & 0xff);
                                baos.write(fcTimeout_t & 0xff);
                                baos.write((pcTimeout_t >> 8) & 0xff);
                                baos.write(pcTimeout_t & 0xff);
                            }

                            ret = sendPacket(new Command((byte) -121, baos.toByteArray()));
                        }
                    } else if (compareBytes(currentState, HexUtil.hexStringToBytes("070B63")) < 0) {
                        onError(Protocol.ErrorCode.UNKNOWN, "");
                        return;
                    } else {
                        if (data == null) {
                            pendingData = data;

                            if (sTimeout_t >= 0) {
                                baos.write((sTimeout_t >> 8) & 0xff);
                                baos.write(sTimeout_t & 0xff);
                                baos.write((cTimeout_t >> 8) & 0xff);
                                baos.write(cTimeout_t & 0xff);
                                baos.write((saTimeout_t >> 8) & 0xff);
                                baos.write(saTimeout_t & 0xff);
                                baos.write((fcTimeout_t >> 8) & 0xff);
                                baos.write(fcTimeout_t & 0xff);
                                baos.write((pcTimeout_t >> 8) & 0xff);
                                baos.write(pcTimeout_t & 0xff);
                            }

                            if (finalOrderid != null) {
                                if (!DataConverter.isHexString(finalOrderid)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] orderidData = HexUtil.hexStringToBytes(finalOrderid);
                                baos.write(orderidData.length);
                                baos.write(orderidData, 0, orderidData.length);
                            } else {
                                baos.write(0x00);
                            }

                            if (finalRandomnum != null) {
                                if (!DataConverter.isHexString(finalRandomnum)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] randomnumData = HexUtil.hexStringToBytes(finalRandomnum);
                                baos.write(randomnumData.length);
                                baos.write(randomnumData, 0, randomnumData.length);
                            } else {
                                baos.write(0x00);
                            }

                            ret = sendPacket(new Command((byte) -122, baos.toByteArray()));
                        } else {
                            baos.write(data, 0, data.length);

                            if (transactionType != null) {
                                baos.write(0x01);
                                byte[] transaction = buildTransactionData();
                                baos.write(transaction, 0, transaction.length);

                                amount = "0";
                                cashbackAmount = "0";
                                transactionType = null;
                                currencyCode = "";
                                amountEntered = false;
                            } else {
                                baos.write(0x00);
                            }

                            baos.write(0x00);

                            if (sTimeout_t >= 0) {
                                baos.write((sTimeout_t >> 8) & 0xff);
                                baos.write(sTimeout_t & 0xff);
                                baos.write((cTimeout_t >> 8) & 0xff);
                                baos.write(cTimeout_t & 0xff);
                                baos.write((saTimeout_t >> 8) & 0xff);
                                baos.write(saTimeout_t & 0xff);
                                baos.write((fcTimeout_t >> 8) & 0xff);
                                baos.write(fcTimeout_t & 0xff);
                                baos.write((pcTimeout_t >> 8) & 0xff);
                                baos.write(pcTimeout_t & 0xff);
                            }

                            if (finalOrderid != null) {
                                if (!DataConverter.isHexString(finalOrderid)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] orderidData = HexUtil.hexStringToBytes(finalOrderid);
                                baos.write(orderidData.length);
                                baos.write(orderidData, 0, orderidData.length);
                            } else {
                                baos.write(0x00);
                            }

                            if (finalRandomnum != null) {
                                if (!DataConverter.isHexString(finalRandomnum)) {
                                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                                    return;
                                }
                                byte[] randomnumData = HexUtil.hexStringToBytes(finalRandomnum);
                                baos.write(randomnumData.length);
                                baos.write(randomnumData, 0, randomnumData.length);
                            } else {
                                baos.write(0x00);
                            }

                            ret = sendPacket(new Command((byte) -121, baos.toByteArray()));
                        }
                    }
                    if (!ret) {
                        onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    }
                }
            }
        }).start();

    }
}
