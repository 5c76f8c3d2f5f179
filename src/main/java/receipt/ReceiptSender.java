/*
 * Sends a receive receipt for a message from sender to receiver, coroutine-style. It may throw
 * JSONException.
 */
package receipt;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface ReceiptSender {
    Object sendReceiveReceipt(String messageId, String sender, String receiver, Continuation continuation) throws JSONException;

}
