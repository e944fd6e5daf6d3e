package com.bbpos.controller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Hashtable;
import java.util.TreeMap;

/**
 * The library in use, with the stand-in reader on the audio jack:
 *   mvn -q test -Dtest=ReaderExample
 * starts the reader, reads its device info, checks a swiped card and encrypts a PIN, and prints
 * what the library decoded from the reader's audio.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderExample {
    @Test
    public void run() {
        ReaderLine line = new ReaderLine();
        DeviceController reader = line.controller;

        reader.getDeviceInfo();
        // await blocks up to the given milliseconds for the named callback and returns that
        // callback's arguments.
        print("Device info", line.await("onReturnDeviceInfo", 10000)[0]);

        Hashtable<String, Object> check = new Hashtable<>();
        check.put("checkCardTimeout", "30");
        reader.checkCard(check);
        // The swipe is sent only after the reader reports it is waiting for a card.
        line.await("onWaitingForCard", 10000);
        System.out.println("Waiting for card... (swiping a card through the stand-in reader)");
        line.reader.swipe("B4761739001010010^DOE/JOHN^2512101", "4761739001010010=2512101");
        Object[] card = line.await("onReturnCheckCardStatus", 10000);
        // Argument 0 is the check result; argument 1 holds the card's fields.
        print("Card (" + card[0] + ")", card[1]);

        Hashtable<String, Object> pin = new Hashtable<>();
        pin.put("pin", "1234");
        pin.put("pan", "4761739001010010");
        reader.encryptPin(pin);
        print("Encrypted PIN", line.await("onReturnEncryptPinResult", 10000)[1]);
        line.close();
    }

    private static void print(String title, Object table) {
        System.out.println(title + ":");
        // A TreeMap sorts the keys so the output order is stable, since Hashtable order is not
        // defined.
        for (java.util.Map.Entry<?, ?> e : new TreeMap<>((Hashtable<?, ?>) table).entrySet()) {
            // Hashtable holds no nulls, so this only skips empty strings.
            if (!String.valueOf(e.getValue()).isEmpty()) {
                System.out.println("  " + e.getKey() + " = " + e.getValue());
            }
        }
    }
}
