/*
 * Packs two composable callbacks into one Invoke2 class. The first constructor captures an enabled
 * flag, an Invoke2, flags and a mask for BackHandler_androidKt.a. The second captures a
 * ChatMessage and the same scalars for ChatMessageBubble.MessageBubble. Field k holds whichever
 * object the constructor received, and invoke casts it back according to the kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bridge.BackHandler_androidKt;

import app.chat.ChatMessageBubble;
import com.mirelio.drarino.data.database.entity.ChatMessage;
import app.functions.Invoke2;
import kotlin.Unit;

public final class f_2 implements Invoke2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    /**
     * Holds an Invoke2 for kind 0 and a ChatMessage for kind 1. The cast in invoke fails if the
     * two are swapped.
     */
    public final Object k;
    public final boolean h;
    public final int i;
    public final int j;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Invoke2 invoke2;
        boolean enabled;
        int flags;
        switch (this.b) {
            case 0: {
                invoke2 = (Invoke2)this.k;
                enabled = this.h;
                flags = this.i;
                return BackHandler_androidKt.a(enabled, invoke2, flags, this.j, (Composer)composer, (Integer)changed);
            }
        }
        ChatMessage chatMessage = (ChatMessage)this.k;
        // The changed argument is only checked, not used.
        ((Integer)changed).getClass();
        enabled = this.h;
        flags = this.i;
        // The stored flags get their low bit set (4 becomes 5, for example) and then pass through
        // updateChangedFlags before MessageBubble sees them.
        flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The mask j is passed unchanged as the last argument, as in the kind 0 branch.
        ChatMessageBubble.MessageBubble(chatMessage, enabled, (Composer)composer, flags, this.j);
        return Unit.INSTANCE;
    }

    public f_2(boolean enabled, Invoke2 invoke2, int flags, int mask) {
        this.b = 0;
        this.h = enabled;
        this.k = invoke2;
        this.i = flags;
        this.j = mask;
    }

    public f_2(ChatMessage chatMessage, boolean enabled, int flags, int mask) {
        this.b = 1;
        this.k = chatMessage;
        this.h = enabled;
        this.i = flags;
        this.j = mask;
    }
}
