/*
 * Builds, once at class initialization, an int table indexed by
 * GeneratedMessageLite.MethodToInvoke slot, putting case numbers 1 through 7 at slots 3, 4, 2, 5,
 * 6, 0 and 1.
 */
package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import com.google.protobuf.GeneratedMessageLite;

/* synthetic */ class LlmResponseContextProto$1 {
    /**
     * The length follows the library's constant count, so there is one slot per constant; slots
     * left unset read 0.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Every store is wrapped separately, so a NoSuchFieldError from one store is dropped
        // without skipping the rest.
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Writing slot 6 assumes at least seven constants; an out-of-range index would not be
            // caught by the NoSuchFieldError handler.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Slot 1 gets 7, the last case number, completing the mapping; for example, a lookup
            // at slot 0 returns 6.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
