/*
 * Searches the server's players as the golfer types, and returns the tapped player to the caller.
 * Each text change calls search with the trimmed text. search sends a GET to SearchPlayer with the
 * text URL-encoded. Its answer replaces the shared players list and refreshes the adapter, but
 * only if the field still holds the same text. The adapter and the click listener read that same
 * list by position, so a tap returns the GF_ID, FirstName and LastName of the row the golfer saw,
 * with RESULT_OK.
 */
package com.cytaRo.ui.scorecard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.cytaRo.R;
import com.cytaRo.databinding.SearchPlayerActivityLayoutBinding;
import com.cytaRo.databinding.SearchPlayerListItemBinding;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds a registered golfer by name or email for a scorecard; the chosen one goes back as
 * result extras GF_ID, FirstName, LastName.
 */
public class SearchPlayerActivity extends AppCompatActivity {
    /**
     * Rows of the current result, in the server's order. The adapter and the click listener both
     * index into it by position, and only a successful answer replaces it.
     */
    private final List<JSONObject> players = new ArrayList<>();
    private SearchPlayerActivityLayoutBinding binding;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchPlayerActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancel finishes without setResult, so the caller gets RESULT_CANCELED and no extras.
        binding.btnCancle.setOnClickListener(v -> finish());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return players.size();
            }

            @Override
            public Object getItem(int position) {
                return players.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position serves as the id, so ids shift whenever a new answer replaces the
                // list.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SearchPlayerListItemBinding row = SearchPlayerListItemBinding.inflate(getLayoutInflater(), parent, false);
                JSONObject player = players.get(position);
                row.txtPlayerName.setText(player.optString("FirstName") + " " + player.optString("LastName"));
                // The image name is appended to Utils.URL_IMAGES. If the load fails, Glide shows
                // default_pic instead.
                Glide.with(SearchPlayerActivity.this).load(Utils.URL_IMAGES + player.optString("Image"))
                        .error(R.drawable.default_pic).into(row.profileImage);
                return row.getRoot();
            }
        };
        binding.listSearchPlayer.setAdapter(adapter);
        binding.listSearchPlayer.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject player = players.get(position);
            Intent result = new Intent();
            result.putExtra("GF_ID", player.optString("GF_ID"));
            result.putExtra("FirstName", player.optString("FirstName"));
            result.putExtra("LastName", player.optString("LastName"));
            // RESULT_OK with these three extras is what StandardRoundActivity.onActivityResult
            // reads, and it parses GF_ID as an integer.
            setResult(RESULT_OK, result);
            finish();
        });
        binding.edtSearchPlayer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke sends its own request, and text that is
                // empty after trimming is sent as well.
                search(s.toString().trim());
            }
        });
    }

    private void search(final String text) {
        String url;
        try {
            // URLEncoder turns spaces into plus signs, so "ann lee" goes out as ann+lee.
            url = Utils.URL_GOLFLER + "SearchPlayer?SearchText=" + URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // If the encoding were refused, no request is sent and the list stays as it is.
            return;
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, answer -> {
            // Answers can arrive out of order, so any answer for text the field no longer holds is
            // dropped. For example, a late reply for "jo" cannot overwrite the list for "john"
            // once "john" has been typed.
            if (!text.equals(String.valueOf(binding.edtSearchPlayer.getText()).trim())) return;
            try {
                JSONObject response = new JSONObject(answer);
                // A Status other than "1" shows the server's Error text and keeps the previous
                // rows.
                if (!response.optString("Status").equals("1")) {
                    Toast.makeText(this, response.optString("Error"), Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONArray found = response.getJSONArray("record");
                players.clear();
                for (int i = 0; i < found.length(); i++) players.add(found.getJSONObject(i));
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Toast.makeText(this, "Could not read the server's answer.", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show());
        // Goes on the shared VolleyUtils queue. Volley runs the listeners on the main thread,
        // which lets them touch the views and the list.
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }
}
