package app.files

/**
 * The GPT models the chat screen offers; the constant's name is what PrefManager.gptModelName
 * stores.
 */
enum class AiModel(val title: String) {
    GPT4o("GPT-4o"),
    GPT4oMini("GPT-4o mini")
}
