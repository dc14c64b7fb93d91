/*
 * Click-action adapter that returns one of the activity's view-model inputs, chosen by kind: 0 and
 * 3 return the factory, 1 and 4 return the store, and 2 or any other value returns the creation
 * extras.
 */
package com.mirelio.drarino;

import app.functions.ClickAction;

public final class MainActivityFunctionAdapter implements ClickAction
{
    public final int kind;
    public final MainActivity activity;
    
    public MainActivityFunctionAdapter(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.viewModelFactory();
            case 1:
                return this.activity.viewModelStore();
            case 2:
                return this.activity.viewModelCreationExtras();
            case 3:
                return this.activity.viewModelFactory();
            case 4:
                return this.activity.viewModelStore();
            // The default also covers kinds outside 0 to 4; for example, 7 returns the creation
            // extras.
            default:
                return this.activity.viewModelCreationExtras();
        }
    }
}
