package receipt;

import O5.d_2;

import org.json.JSONException;

/**
 * Sends a receipt for one message, completing through the continuation.
 */
public interface ReceiptSender {
    Object sendReceiveReceipt(String messageId, String sender, String receiver, d_2 continuation) throws JSONException;

}
