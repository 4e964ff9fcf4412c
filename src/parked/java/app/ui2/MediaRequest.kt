/*
 * Holds a content URI with its context, an optional binding callback, and a kind that marks the
 * request type.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import app.binding.BindingBase
import app.ui.binding.AttachImageBinding
import app.ui.binding.AttachPdfBinding

class MediaRequest {
    val context: Context
    val uri: Uri
    var kind: Int
    var callback: BindingBase?

    constructor(context: Context, uri: Uri) {
        this.context = context
        this.uri = uri
        this.callback = null
        this.kind = 0
    }

    /**
     * Image requests and plain requests both use kind 0; only the PDF constructor sets kind 1.
     */
    constructor(context: Context, uri: Uri, callback: AttachImageBinding) : this(context, uri) {
        kind = 0
        this.callback = callback
    }

    constructor(context: Context, uri: Uri, callback: AttachPdfBinding) : this(context, uri) {
        kind = 1
        this.callback = callback
    }
}
