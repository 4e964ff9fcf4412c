/*
 * Shows the thinking indicator row by loading an animated GIF drawable into its image with Glide,
 * fitted to the view. bind takes no data because the row has no content of its own.
 */
package org.torrinix.ai.chat.ui.view_holders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.MessageThinkingBinding

class ThinkViewHolder(
    private val binding: MessageThinkingBinding
) : RecyclerView.ViewHolder(binding.root){

    fun bind() {
        Glide.with(binding.img)
            .asGif()
            .optionalFitCenter()
            .load(R.drawable.img_write_msg)
            .into(binding.img)
    }

}
