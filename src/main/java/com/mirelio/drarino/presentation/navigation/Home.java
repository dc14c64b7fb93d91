package com.mirelio.drarino.presentation.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.KSerializer;

import o0.a_2;

import q8.g_2;
import q8.h_2;

@Serializable
@StabilityInferred(parameters = 1)
public final class Home {
    /**
     * Holds no fields, so one shared instance serves every navigation here.
     */
    public static final Home INSTANCE = new Home();
    // Serializer for this route, created lazily on first use.
    public static final Object serializerDelegate = a_2.u(h_2.PUBLICATION, () -> new ObjectSerializer<>("com.mirelio.drarino.presentation.navigation.Home", INSTANCE));

    /**
     * Needs serializerDelegate to stay a g_2, or this cast fails.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((g_2) serializerDelegate).getValue();
    }
}
