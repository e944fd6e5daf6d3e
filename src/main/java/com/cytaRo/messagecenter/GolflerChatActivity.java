/*
 * Shows the message thread between the logged-in golfer and one receiver, and lets the golfer send
 * more messages. onCreate reads the receiver id and the direction flags from the intent. It then
 * either sends the intent's message or only loads the thread. Each send that gets a server
 * response triggers a reload through loadConversation. The messages live in one shared JSONArray,
 * which loadConversation refills and MessageAdapter reads by position; requests go through the
 * shared Volley queue.
 */
package com.cytaRo.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages between the golfer and a staff member (from OrderEnRouteScreen: the cart attendant,
 * extras RecieverId, friend_name, IsMessagesFromGolfer_get, IsMessagesToGolfer, message): sends
 * the message it was opened with, shows the conversation and sends more.
 */
public class GolflerChatActivity extends GolflerActivity {
    private String receiverId, fromGolfer, toGolfer;
    /**
     * The only copy of the conversation; it is final and cleared in place, so the adapter, which
     * reads it directly, never needs a new reference.
     */
    private final JSONArray messages = new JSONArray();
    private RecyclerView recyclerChat;
    private TextView tvNoMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setCustomActionBar(2);
        backIcon.setOnClickListener(v -> finish());
        receiverId = getIntent().getStringExtra("RecieverId");
        fromGolfer = getIntent().getStringExtra("IsMessagesFromGolfer_get");
        toGolfer = getIntent().getStringExtra("IsMessagesToGolfer");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("friend_name"));
        tvNoMsg = findViewById(R.id.tv_no_msg);
        recyclerChat = findViewById(R.id.recycler_chat);
        recyclerChat.setLayoutManager(new LinearLayoutManager(this));
        recyclerChat.setAdapter(new MessageAdapter());
        EditText edtMsg = findViewById(R.id.edt_msg);
        findViewById(R.id.rel_send_btn).setOnClickListener(v -> {
            String text = edtMsg.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "Please write a message to send.", Toast.LENGTH_SHORT).show();
                return;
            }
            edtMsg.setText("");
            sendMessage(text);
        });
        String message = getIntent().getStringExtra("message");
        // Sending only when savedInstanceState is null keeps a re-created activity from posting
        // the opening message a second time. That branch needs no separate load, because
        // sendMessage reloads after the response.
        if (savedInstanceState == null && message != null && !message.isEmpty()) sendMessage(message);
        else loadConversation();
    }

    private void sendMessage(String text) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.URL_MESSAGES + "SendMessage", response -> {
            try {
                JSONObject answer = new JSONObject(response);
                // A Status other than "1" shows the server's Error text. A missing key throws
                // JSONException, which is only printed. In every case the conversation is reloaded
                // below.
                if (!answer.getString("Status").equals("1")) Toast.makeText(this, answer.getString("Error"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadConversation();
        }, error -> Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("MsgFrom", String.valueOf(loggedInUser.getUserId()));
                params.put("MsgToList", String.valueOf(receiverId));
                params.put("Message", text);
                // Missing intent flags default to a golfer-to-staff message: "1" for from-golfer
                // and "0" for to-golfer.
                params.put("IsMessagesFromGolfer", fromGolfer == null ? "1" : fromGolfer);
                params.put("IsMessagesToGolfer", toGolfer == null ? "0" : toGolfer);
                return params;
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    private void loadConversation() {
        String url = Utils.URL_MESSAGES + "Conversation?golferId=" + loggedInUser.getUserId() + "&otherId=" + receiverId;
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                // JSONArray has no clear method, so the shared array is emptied by removing its
                // first entry until none remain, then refilled. If parsing fails before that, the
                // old messages stay on screen.
                JSONArray record = new JSONObject(response).getJSONArray("record");
                while (messages.length() > 0) messages.remove(0);
                for (int i = 0; i < record.length(); i++) messages.put(record.getJSONObject(i));
                // An empty record array shows the no-messages text in place of the list.
                tvNoMsg.setVisibility(messages.length() == 0 ? View.VISIBLE : View.GONE);
                recyclerChat.getAdapter().notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show());
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    /** The golfer's messages on the right, the staff member's on the left. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // View type 1 marks a message whose MsgFrom equals the logged-in user's id; every
            // other sender, including a missing MsgFrom, gets type 0. For example, with user 42,
            // MsgFrom "42" gives 1 and MsgFrom "17" gives 0.
            return messages.optJSONObject(position).optString("MsgFrom").equals(String.valueOf(loggedInUser.getUserId())) ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.right_message_item_layout : R.layout.left_message_item_layout, parent, false);
            // An anonymous ViewHolder is enough because onBindViewHolder finds each TextView on
            // the item view every time it binds.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Message and Date are read with optString, so a missing key shows as empty text. The
            // name label reuses getItemViewType to choose between "Me" and the friend_name extra.
            JSONObject m = messages.optJSONObject(position);
            ((TextView) holder.itemView.findViewById(R.id.txtMessage)).setText(m.optString("Message"));
            ((TextView) holder.itemView.findViewById(R.id.txtName)).setText(getItemViewType(position) == 1 ? "Me" : getIntent().getStringExtra("friend_name"));
            ((TextView) holder.itemView.findViewById(R.id.txtTimeAgo)).setText(m.optString("Date"));
        }

        @Override
        public int getItemCount() {
            return messages.length();
        }
    }
}
