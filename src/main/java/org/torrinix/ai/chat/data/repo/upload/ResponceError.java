/*
 * Checked exception that carries only a message string, with no cause.
 */
package org.torrinix.ai.chat.data.repo.upload;

public final class ResponceError extends Exception {
    public ResponceError(String message) {
        super(message);
    }
}
