/*
 * Tests the chat screen against the ServerTest server. Before each test, a signed-in user with
 * userId 7 and a course whose club ID is 3 are written to shared preferences. The tests check what
 * the send button stores on the server and what a fresh chat screen loads back.
 */
package com.cytaRo.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.CytaRoApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ServerTest {

    @Before
    public void aGolferAtAClub() {
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("loggedInUser", "{\"userId\":7,\"firstName\":\"Ann\",\"lastName\":\"Lee\"}")
                .putString("CourseInfo", "{\"courseName\":\"Greenfield Links\",\"Club\":{\"ID\":3}}")
                .commit();
    }

    /**
     * Allows up to 500 rounds of idling plus a 10 ms sleep, about 5 s. It does not fail on
     * timeout; the asserts that follow do. The last idle runs anything posted during the final
     * sleep.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSentMessageReachesTheClubAndStaysInTheConversation() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Sends only after the first load has finished.
        waitFor(() -> !chat.getViewModel().getLoading().getValue());
        ((EditText) chat.findViewById(R.id.edt_msg)).setText("Is the range open?");
        chat.findViewById(R.id.rel_send_btn).performClick();

        JsonArray sent = server.store.list("chatMessages");
        // Also waits until the first chat entry has an ID, which shows the server's reply has
        // reached the list.
        waitFor(() -> sent.size() == 1 && chat.getViewModel().getChatList().get(0).getId() != null);
        JsonObject message = sent.get(0).getAsJsonObject();
        assertEquals("Is the range open?", message.get("Message").getAsString());
        // ClubId comes from the club ID in CourseInfo and CustomerId from userId, so they must be
        // 3 and 7.
        assertEquals("3", message.get("ClubId").getAsString());
        assertEquals("7", message.get("CustomerId").getAsString());
        assertEquals(1, chat.getViewModel().getChatList().size());

        // A second screen built from scratch must load the conversation from the server.
        ActivityController<ChatActivity> again = Robolectric.buildActivity(ChatActivity.class).setup();
        waitFor(() -> again.get().getViewModel().getChatList().size() == 1);
        RecyclerView list = again.get().findViewById(R.id.recycler_chat);
        assertEquals(1, list.getAdapter().getItemCount());
        shows(list, "Is the range open?");
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ((EditText) chat.findViewById(R.id.edt_msg)).setText("");
        chat.findViewById(R.id.rel_send_btn).performClick();
        // Idles, waits 200 ms for any request to arrive, then idles again before checking that
        // nothing was stored.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.store.list("chatMessages").size());
    }
}
