/*
 * Adapts a Play services Task to a Callback. On success it reports the token string, and kind
 * picks how a failure is reported.
 */
package app.speech

import app.callback.Callback
import app.token.TokenResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class TaskResultListener(val callback: Callback<Any>, val kind: Int) : OnFailureListener, OnCompleteListener<Any> {
    override fun onFailure(e: Exception) {
        when (kind) {
            1 -> {
                // Kind 1 reports TrashCodes.Failure without logging; any other kind logs the
                // exception and reports false.
                callback.onResult(TrashCodes.Failure)
            }
            else -> {
                e.printStackTrace()
                callback.onResult(false)
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        // A failed task reports an empty string in place of a token.
        callback.onResult((if (task.isSuccessful) (task.result as TokenResult).token else "")!!)
    }
}
