package sorting;

import app.base.FormData;
import app.support2.ForumMessage;

import kotlin.jvm.functions.Function2;

/** The order of a sorted list: kind 2 sorts a project's phases, kind 3 a forum's messages, both by id. */
public final class MessageOrder implements Function2 {
    public final int kind;

    public MessageOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (this.kind == 2) {
            return Integer.compare(((FormData) first).id, ((FormData) second).id);
        }
        return Integer.compare(((ForumMessage) first).id, ((ForumMessage) second).id);
    }
}
