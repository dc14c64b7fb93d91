/*
 * Abstract view-model component contract: a Hilt ViewModelComponent that must expose the
 * view-model factory maps read by HiltViewModelFactory.
 */
package com.mirelio.drarino;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent
{
}
