package com.mirelio.drarino.di;

import androidx.compose.runtime.internal.StabilityInferred;

import d5.AccountMergeStrategy;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import app.repository.StoreEmpty;

@Module
@StabilityInferred(parameters = 1)
@InstallIn({SingletonComponent.class})
public abstract class RuleModule {
    public static final int $stable = 0;

    // AccountMergeStrategy requests receive one shared StoreEmpty, which must be injectable and
    // implement AccountMergeStrategy.
    @Binds
    @Singleton
    public abstract AccountMergeStrategy bindRuleRepository(StoreEmpty impl);
}
