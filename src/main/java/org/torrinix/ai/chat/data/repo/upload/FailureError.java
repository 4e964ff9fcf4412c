/*
 * Checked exception that wraps another throwable as its cause and adds no fields.
 */
package org.torrinix.ai.chat.data.repo.upload;

public final class FailureError extends Exception {
    public FailureError(Throwable e) {
        super(e);
    }
}
