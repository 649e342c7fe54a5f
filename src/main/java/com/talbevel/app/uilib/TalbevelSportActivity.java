/*
 * Inflates the sports form binding with this activity's inflater, sets a new
 * TalbevelSportViewModel on it and shows its root. Every onCreate makes a fresh model, so nothing
 * in it survives recreation.
 */
package com.talbevel.app.uilib;

import android.app.Activity;
import android.os.Bundle;

import com.talbevel.app.ui.databinding.TalbevelSportFragmentBinding;

import d.j.a.w.TalbevelSportViewModel;

/**
 * Shows the sports interest form.
 */
public class TalbevelSportActivity extends Activity {
    public TalbevelSportFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TalbevelSportFragmentBinding.inflate(getLayoutInflater());
        binding.setMainViewModel(new TalbevelSportViewModel());
        setContentView(binding.getRoot());
    }
}
