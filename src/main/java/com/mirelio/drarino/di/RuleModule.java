/*
 * Declares, through Hilt, how RuleRepository is supplied in the application-wide singleton
 * component.
 */
package com.mirelio.drarino.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import app.rule.RuleRepository;

@Module
@StabilityInferred(parameters = 1)
@InstallIn({SingletonComponent.class})
public abstract class RuleModule {
    public static final int $stable = 0;

    // RuleRepository requests receive the one shared RuleRepository.
    @Binds
    @Singleton
    public abstract RuleRepository bindRuleRepository(RuleRepository impl);
}
