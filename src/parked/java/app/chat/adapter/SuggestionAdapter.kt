/*
 * Shows chat suggestions in a RecyclerView in one of two modes fixed at construction: category
 * cards, or the prompt rows of one category. The constructor's viewType picks both the layout
 * inflated in onCreateViewHolder and the cast made in onBindViewHolder, so every row in one
 * adapter has the same shape. In title mode the init block fills the list with four built-in
 * categories of three prompts each, with the first category marked selected. Each bound row gets a
 * ChatClickHandler that carries its holder, an action code from the companion and the bound item.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.holders.ChatClickHandler
import app.chat.holders.SuggestionTitleViewHolder
import app.chat.holders.SuggestionViewHolder2
import app.chat.model.SuggestionItem
import app.chat.model.SuggestionPrompt
import app.ui.binding.ItemSugTitleBinding
import app.ui.binding.ItemSuggestionBinding
import org.torrinix.ai.chat.helpers.SuggestionView
import org.calmebex.ai.chat.R

/**
 * viewType stays the same for the adapter's lifetime; the companion gives meaning only to
 * TITLE_VIEW (0) and SUGGESTION_VIEW (1).
 */
class SuggestionAdapter(
    private val suggestionView: SuggestionView,
    private val viewType: Int
) : BaseMessageAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any mode other than TITLE_VIEW binds prompt rows, which matches the same test in
        // onCreateViewHolder, so this cast fits the holder created there.
        if (viewType != TITLE_VIEW) {
            (holder as SuggestionViewHolder2).apply {
                // In this mode the list must hold only SuggestionPrompt entries; a SuggestionItem
                // at this position would throw ClassCastException.
                val item = messages[position] as SuggestionPrompt
                binding.textView.text = item.title
                // SUGGESTION_PROMPT (3) tells the handler that a prompt row was tapped, as opposed
                // to SUGGESTION_TITLE (2) for a category card.
                binding.root.setOnClickListener(
                    ChatClickHandler(
                        holder,
                        SUGGESTION_PROMPT,
                        item
                    )
                )
            }
        } else {
            (holder as SuggestionTitleViewHolder).apply {
                val item = messages[position] as SuggestionItem
                binding.apply {

                    icon.setImageResource(item.icon)
                    textView.setText(item.titleRes)
                    // Both branches set a background, so a recycled card never keeps the previous
                    // row's highlight: the selected category gets the stroked shape and the others
                    // get the plain one.
                    if (item.isSelected) {
                        box.setBackgroundResource(R.drawable.bg_round_cor_12_stroke_1)
                    } else {
                        box.setBackgroundResource(R.drawable.bg_round_cor_12)
                    }
                    // The handler receives the whole SuggestionItem, including its prompt list,
                    // together with the SUGGESTION_TITLE code.
                    root.setOnClickListener(
                        ChatClickHandler(
                            holder,
                            SUGGESTION_TITLE,
                            item
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType parameter passed in by RecyclerView shadows the field and is ignored;
        // this.viewType alone decides the layout.
        return if (this.viewType != TITLE_VIEW) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            val binding = ItemSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Both holder types receive the same suggestionView that was passed to the adapter's
            // constructor.
            SuggestionViewHolder2(binding, suggestionView)
        } else {
            val binding = ItemSugTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SuggestionTitleViewHolder(binding, suggestionView)
        }

    }

    init {
        // Only the SUGGESTION_VIEW mode skips this block. For example, SuggestionAdapter(view, 0)
        // starts with four category rows, education first and selected, while
        // SuggestionAdapter(view, 1) gets no rows from here.
        if (viewType != SUGGESTION_VIEW) {
            // Each SuggestionItem pairs an icon and a title string resource with three prompts;
            // each SuggestionPrompt pairs the short title shown on its row with longer prompt text
            // that contains bracketed placeholders.
            setMessages(
                listOf(
                    SuggestionItem(
                        R.drawable.ic_education,
                        R.string.education,
                        listOf(
                            SuggestionPrompt(
                                "Describe the topic",
                                "Describe <topic of your choice> in detail."
                            ),
                            SuggestionPrompt(
                                "Find a solution to the problem",
                                "Can you give me an example of how to solve a [Problem statement]?"
                            ),
                            SuggestionPrompt(
                                "Definition of the term",
                                "Please provide a definition for the term <choice>.",
                            )
                        ),
                        isSelected = true
                    ),
                    SuggestionItem(
                        R.drawable.ic_content_creation,
                        R.string.str_content_creation,
                        listOf(
                            SuggestionPrompt(
                                title = "Write a blog post",
                                prompt = "Write a blog post on the [topic of your choice]"
                            ),
                            SuggestionPrompt(
                                title = "Write a study on a topic",
                                prompt = "Write a case study detailing <Topic of your choice>"
                            ),
                            SuggestionPrompt(
                                title = "Create a content calendar ",
                                prompt = "Generate a creative social media content calendar for the next month for our [company or product] on [ topic of choice]",
                            )
                        ),
                        isSelected = false
                    ),
                    SuggestionItem(
                        R.drawable.ic_marketing,
                        R.string.str_marketing,
                        listOf(
                            SuggestionPrompt(
                                title = "Find blog ideas",
                                prompt = "Can you provide me with some ideas for blog posts about [topic of your choice]?"
                            ),
                            SuggestionPrompt(
                                title = "Write a product description",
                                prompt = "Write a product description for my [product or service or company]"
                            ),
                            SuggestionPrompt(
                                title = "Create a campaign plan",
                                prompt = "Create a [social media] campaign plan for launching an [your product], aimed at [ Your target audience]"
                            )
                        ),
                        isSelected = false
                    ),
                    SuggestionItem(
                        R.drawable.ic_laughs,
                        R.string.str_fun,
                        listOf(
                            SuggestionPrompt(
                                title = "Tell me a joke",
                                prompt = "Tell me a joke about [topic of your choice]"
                            ),
                            SuggestionPrompt(
                                title = "Explain topic in a funny way",
                                prompt = "Explain [topic of your choice] in a funny way"
                            ),
                            SuggestionPrompt(
                                title = "Write the lyrics to a song",
                                prompt = "Write the lyrics to a song titled [Title of the song]"
                            )
                        ), isSelected = false
                    )
                )
            )
        }
    }

    private companion object {
        // Adapter modes: category titles or the prompts of one category.
        const val TITLE_VIEW = 0
        const val SUGGESTION_VIEW = 1

        // Click actions handed to ChatClickHandler.
        const val SUGGESTION_TITLE = 2
        const val SUGGESTION_PROMPT = 3
    }
}
