package com.mirelio.drarino.di;

import app.llm.ContentInfo;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import service.ChatService;

import javax.inject.Singleton;

@Module
@StabilityInferred(parameters = 1)
@InstallIn({SingletonComponent.class})
public abstract class LlmModule {
    public static final int $stable = 0;

    // Every ChatService request in the singleton component gets the one shared ContentInfo
    // instance.
    @Binds
    @Singleton
    public abstract ChatService bindLlmService(ContentInfo impl);
}
