/*
 * Binds rows of a list for switching accounts. Each row shows an avatar, a name, an optional
 * subtitle, and a check mark on the account passed to setCurrentAccount. Changing that account
 * redraws every row, because the check can move from any row to any other.
 */
package com.health.exk.personal.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.AccountInfo
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ItemAccountSwitchBinding

class AccountSwitchAdapter :
    BaseQuickAdapter<AccountInfo, BaseViewHolder>(R.layout.item_account_switch) {

    private var currentAccount: AccountInfo? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentAccount(account: AccountInfo?) {
        currentAccount = account
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AccountInfo) {
        val binding = ItemAccountSwitchBinding.bind(holder.itemView)
        // Compared with ==, so AccountInfo's equals decides which row is current; a null current
        // account matches no row.
        val isCurrent = item == currentAccount
        
        if (item.avatar.isNotEmpty()) {
            Glide.with(context)
                .load(item.avatar)
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default)
                .circleCrop()
                .into(binding.ivAvatar)
        } else {
            // An empty avatar sets the default image directly, so a recycled row does not keep an
            // old picture.
            binding.ivAvatar.setImageResource(R.drawable.nim_avatar_default)
        }

        binding.tvName.text = item.displayName
        
        if (item.subtitle.isNotEmpty()) {
            binding.tvSubtitle.isVisible = true
            binding.tvSubtitle.text = item.subtitle
        } else {
            // The subtitle is hidden explicitly so a recycled row does not keep an earlier
            // subtitle.
            binding.tvSubtitle.isVisible = false
        }

        binding.ivCheck.isVisible = isCurrent
    }
}
