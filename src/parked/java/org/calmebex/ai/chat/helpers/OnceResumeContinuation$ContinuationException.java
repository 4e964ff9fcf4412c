/*
 * Checked exception that carries only a message and no cause.
 */
package org.calmebex.ai.chat.helpers;

public final class OnceResumeContinuation$ContinuationException extends Exception {

    public OnceResumeContinuation$ContinuationException(String message) {
        super(message);
    }
}
