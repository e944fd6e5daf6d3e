/*
 * Inflates the account layout and wires the change-password button. It nests WalletFragment in
 * wallet_container through the child fragment manager, so the wallet lives and dies with this
 * fragment.
 */
package com.cytaRo.ui.accountInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytaRo.R;
import com.cytaRo.databinding.AccountsFragmentBinding;
import com.cytaRo.ui.fragments.GolflerFragment;

/** Account & wallet (layout accounts_fragment), opened from the course home's and the club list's drawers: change password and the wallet. */
public class AccountsFragment extends GolflerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AccountsFragmentBinding binding = AccountsFragmentBinding.inflate(inflater, container, false);
        binding.getRoot().findViewById(R.id.btn_change_password).setOnClickListener(v -> startActivity(new Intent(getActivity(), ChangePasswordActivity.class)));
        // After recreation the child fragment manager restores the wallet itself, and adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.wallet_container, WalletFragment.newInstance()).commit();
        }
        return binding.getRoot();
    }
}
