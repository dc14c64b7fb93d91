package com.mirelio.drarino.presentation.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
@StabilityInferred(parameters = 1)
public final class Categories {
    /**
     * Holds no fields, so one shared instance serves every navigation here.
     */
    public static final Categories INSTANCE = new Categories();
    // Serializer for this route, created lazily on first use.
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.mirelio.drarino.presentation.navigation.Categories", INSTANCE));

    /**
     * Needs serializerDelegate to stay a Lazy, or this cast fails.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }
}
