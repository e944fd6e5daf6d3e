/*
 * Each test runs one DeviceController job end to end over a fresh ReaderLine that plugIn opens and
 * unplug closes. The test calls the job on line.controller and acts on the reader through
 * line.reader where a card, line noise or power is needed. It then waits on line.await for the
 * named callback and reads the returned values by position. Results are checked against values the
 * test works out itself, such as the reader's ciphertext decrypted with AudioJackReader's keys.
 */
package com.bbpos.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bbpos.standin.AudioJackReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The reader's jobs through the whole audio path, against the stand-in reader on the jack. */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {
    private ReaderLine line;

    @Before
    public void plugIn() {
        line = new ReaderLine();
    }

    @After
    public void unplug() {
        line.close();
    }

    @Test
    public void deviceInfoIsReadFromTheReader() {
        line.controller.getDeviceInfo();
        @SuppressWarnings("unchecked")
        Hashtable<String, String> info = (Hashtable<String, String>) line.await("onReturnDeviceInfo", 10000)[0];
        assertEquals("1.0", info.get("hardwareVersion"));
        assertEquals("3.4a.16", info.get("firmwareVersion"));
        assertEquals("3.9", info.get("batteryLevel"));
        assertEquals("4242500000000000a001", info.get("csn"));
    }

    @Test
    public void swipedCardIsDecoded() {
        Hashtable<String, Object> input = new Hashtable<>();
        input.put("checkCardTimeout", "20");
        line.controller.checkCard(input);
        line.await("onWaitingForCard", 10000);
        // The expected fields come from these tracks: DOE/JOHN between the carets of the first
        // track, and 2512 right after the = of the second.
        line.reader.swipe("B4761739001010010^DOE/JOHN^2512101", "4761739001010010=2512101");
        Object[] result = line.await("onReturnCheckCardStatus", 10000);
        @SuppressWarnings("unchecked")
        Hashtable<String, String> card = (Hashtable<String, String>) result[1];
        assertEquals(Protocol.CardCheckResult.MCR, result[0]);
        // The first four and last four digits of 4761739001010010 stay, and the middle eight
        // become X.
        assertEquals("4761XXXXXXXX0010", card.get("maskedPAN"));
        assertEquals("2512", card.get("expiryDate"));
        assertEquals("DOE/JOHN", card.get("cardholderName"));
        assertEquals(128, card.get("encTracks").length());
    }

    @Test
    public void swipeOrInsertReturnsTheSwipedCard() {
        // No input table is passed here, unlike checkCard.
        line.controller.checkCardSwipeOrInsert();
        line.await("onWaitingForCard", 10000);
        line.reader.swipe("B4761739001010010^DOE/JOHN^2512101", "4761739001010010=2512101");
        Object[] result = line.await("onReturnCheckCardStatus", 10000);
        assertEquals(Protocol.CardCheckResult.MCR, result[0]);
        assertEquals("4761XXXXXXXX0010", ((Hashtable<?, ?>) result[1]).get("maskedPAN"));
    }

    @Test
    public void emvTransactionRunsFromStartToApproval() {
        line.reader.insertCard("4761739001010010", "2512");
        Hashtable<String, Object> input = new Hashtable<>();
        input.put("amount", "12.50");
        input.put("cashbackAmount", "");
        input.put("currencyCode", "840");
        input.put("transactionType", Protocol.TransactionType.GOODS);
        line.controller.startEmv(input);
        assertEquals(Protocol.StartEmvResult.SUCCESS, line.await("onReturnStartEmvResultWithKsn", 10000)[0]);
        String request = (String) line.await("onRequestOnlineProcess", 10000)[0];
        // The request must hold the card number behind 5a08 and the amount 12.50 as the twelve
        // digits 000000001250 behind 9f0206. The message prints the request on failure.
        assertTrue(request, request.contains("5a084761739001010010") && request.contains("9f0206000000001250"));
        line.controller.sendOnlineProcessResult("8A023030");
        assertEquals(Protocol.TransactionResult.APPROVED, line.await("onReturnTransactionResult", 10000)[0]);
    }

    @Test
    public void cancelSetAmountEndsTheTransaction() {
        line.reader.insertCard("4761739001010010", "2512");
        // With an empty input table the reader asks for the amount, and the test answers by
        // cancelling.
        line.controller.startEmv(new Hashtable<String, Object>());
        line.await("onRequestSetAmount", 10000);
        line.controller.cancelSetAmount();
        assertEquals(Protocol.TransactionResult.CANCELED_OR_TIMEOUT, line.await("onReturnTransactionResult", 10000)[0]);
    }

    @Test
    public void pinIsEncryptedByTheReader() throws Exception {
        Hashtable<String, Object> input = new Hashtable<>();
        input.put("pin", "1234");
        input.put("pan", "4761739001010010");
        line.controller.encryptPin(input);
        Object[] result = line.await("onReturnEncryptPinResult", 10000);
        @SuppressWarnings("unchecked")
        Hashtable<String, String> pin = (Hashtable<String, String>) result[1];
        Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
        byte[] key = AudioJackReader.PIN_KEY;
        // The 16 key bytes are widened to 24 by repeating the first eight at the end, the key
        // length DESede takes.
        byte[] key24 = new byte[24];
        System.arraycopy(key, 0, key24, 0, 16);
        System.arraycopy(key, 0, key24, 16, 8);
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key24, "DESede"));
        byte[] block = des.doFinal(HexUtil.hexStringToBytes(pin.get("epb")));
        // The expected clear block is 0, the PIN length 4, the PIN 1234 and F padding, XORed with
        // 0000 plus the twelve PAN digits before the last. 4761739001010010 without its final 0
        // ends in 173900101001.
        byte[] expected = HexUtil.hexStringToBytes("041234FFFFFFFFFF");
        byte[] panField = HexUtil.hexStringToBytes("0000173900101001");
        for (int i = 0; i < 8; i++) {
            expected[i] ^= panField[i];
        }
        assertArrayEquals(expected, block);
        // 20 hex characters make a 10-byte KSN.
        assertEquals(20, pin.get("ksn").length());
    }

    @Test
    public void dataIsEncryptedByTheReader() throws Exception {
        String data = "0123456789ABCDEF0011223344556677";
        line.controller.setEncryptionData(data);
        @SuppressWarnings("unchecked")
        Hashtable<String, String> result = (Hashtable<String, String>) line.await("onReturnEncryptDataResult", 10000)[1];
        // Uses CBC with an IV of eight zero bytes. The 32 hex characters are 16 bytes, two whole
        // blocks, as NoPadding needs.
        Cipher des = Cipher.getInstance("DESede/CBC/NoPadding");
        // copyOf pads to 24 bytes, and then the first eight key bytes fill the last eight.
        byte[] key24 = Arrays.copyOf(AudioJackReader.DATA_KEY, 24);
        System.arraycopy(AudioJackReader.DATA_KEY, 0, key24, 16, 8);
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key24, "DESede"), new IvParameterSpec(new byte[8]));
        // Compared in upper case, the case the input string uses.
        assertEquals(data, HexUtil.toHexString(des.doFinal(HexUtil.hexStringToBytes(result.get("encData")))).toUpperCase());
        assertEquals(20, result.get("ksn").length());
    }

    @Test
    public void terminalSettingIsUpdatedAndReadBack() {
        // Reading tag 9F1A back must give 0250, the end of the written string.
        line.controller.updateTerminalSetting("9F1A020250");
        assertEquals(Protocol.TerminalSettingStatus.SUCCESS, line.await("onReturnUpdateTerminalSettingResult", 10000)[0]);
        line.controller.readTerminalSetting("9F1A");
        Object[] result = line.await("onReturnTerminalSettingValue", 10000);
        assertEquals(Protocol.TerminalSettingStatus.SUCCESS, result[0]);
        assertEquals("0250", result[1]);
    }

    @Test
    public void caPublicKeyIsUpdatedInBlocksAndChecked() throws Exception {
        CaPublicKey key = new CaPublicKey();
        key.location = "01";
        key.rid = "A000000003";
        key.index = "92";
        key.exponent = "03";
        // 07C0 is 1984 bits, the 248 bytes of the modulus built below.
        key.size = "07C0";
        StringBuilder modulus = new StringBuilder();
        for (int i = 0; i < 248; i++) {
            // A fixed byte pattern, so the checksum is the same on each run.
            modulus.append(String.format("%02X", (i * 37 + 11) & 0xFF));
        }
        key.modulus = modulus.toString();
        // The checksum is computed from the key's own fields by DataConverter.
        key.checksum = DataConverter.computeCaKeyHash(key);
        line.controller.setCapk(key);
        // The wait here is longer than for the other jobs.
        assertEquals(true, line.await("onReturnUpdateCAPKResult", 15000)[0]);
        // The reader keeps one stored checksum after the update.
        assertEquals(1, line.reader.storedCapkChecksums().size());
    }

    @Test
    public void damagedCommandIsRefusedAndSentAgain() {
        // Damages the line; the longer wait gives room for the refused command to be sent again
        // and still return device info.
        line.reader.addLineNoise(2);
        line.controller.getDeviceInfo();
        assertEquals("1.0", ((Hashtable<?, ?>) line.await("onReturnDeviceInfo", 15000)[0]).get("hardwareVersion"));
    }

    @Test
    public void silentReaderTimesOut() {
        // With the reader unpowered no answer comes, and the controller must report TIMEOUT
        // through onError within the 20 second wait.
        line.reader.setPowered(false);
        line.controller.getDeviceInfo();
        assertEquals(Protocol.ErrorCode.TIMEOUT, line.await("onError", 20000)[0]);
    }
}
