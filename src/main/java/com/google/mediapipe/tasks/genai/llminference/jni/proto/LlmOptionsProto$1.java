/*
 * Fills a static lookup table, one int slot per GeneratedMessageLite.MethodToInvoke constant, with
 * the case numbers 1 to 7 placed at slots 3, 4, 2, 5, 6, 0 and 1. The table is built once, when
 * the class initializes.
 */
package com.google.mediapipe.tasks.genai.llminference.jni.proto;

import com.google.protobuf.GeneratedMessageLite;

/* synthetic */ class LlmOptionsProto$1 {
    /**
     * Sized from values().length, so any slot not set below keeps the default 0; for example, slot
     * 3 reads 1 after initialization.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store has its own try, so a NoSuchFieldError in one is swallowed and the later
        // stores still run.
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
            // Slot 6 is the highest index written, so the table needs at least seven slots; only
            // NoSuchFieldError is caught, not ArrayIndexOutOfBoundsException.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
