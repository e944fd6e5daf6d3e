package com.cytaRo.ui.rangefinder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaRo.databinding.RangeFinderHelpBinding;

/**
 * Help overlay of the range finder (opened by its help button): shows what each control
 * does; a tap anywhere closes it.
 */
public class RangeFinderHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RangeFinderHelpBinding binding = RangeFinderHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A tap on the root, outside any child that handles its own clicks, closes the help.
        binding.getRoot().setOnClickListener(v -> finish());
    }
}
