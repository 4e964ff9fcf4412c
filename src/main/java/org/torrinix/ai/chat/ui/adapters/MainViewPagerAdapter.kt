/*
 * Feeds a ViewPager2 exactly two pages, chat and menu, each created fresh when the pager asks for
 * it.
 */
package org.torrinix.ai.chat.ui.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.torrinix.ai.chat.ui.fragments.CommonFragment
import org.torrinix.ai.chat.ui.fragments.MainChatFragment
import org.torrinix.ai.chat.ui.fragments.MainMenuFragment

class MainViewPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * Position 0 gives the chat page, and any other position gives the menu page.
     */
    override fun createFragment(position: Int): CommonFragment<out ViewBinding> {
        return if (position == 0) MainChatFragment() else MainMenuFragment()
    }
}
