/*
 * Hosts the settings screen, which holds only AutoPayFragment, placed in setting_container through
 * the child fragment manager.
 */
package com.cytaRo.ui.membership.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytaRo.R
import com.cytaRo.databinding.MembershipSettingFragmentBinding
import com.cytaRo.ui.membership.ui.setting.autoPay.AutoPayFragment

/** The portal's settings: holds the auto-pay (saved cards) screen. */
class MembershipSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MembershipSettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation. After recreation the child fragment manager restores the
        // AutoPayFragment it already holds.
        if (savedInstanceState == null)
            childFragmentManager.beginTransaction().replace(R.id.setting_container, AutoPayFragment.newInstance()).commit()
    }
}
