package com.mirelio.drarino;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.e0;

import inject.ClassNameKeyMap;

import maps.ArrayBackedMap;

import java.util.Map;

/**
 * Component created for a view model, holding that view model's SavedStateHandle and one provider
 * per registered view model.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase
{
    public final AppComponent singleton;
    public final SwitchingProvider providerC;
    public final SwitchingProvider providerD;
    public final SwitchingProvider providerE;
    public final SwitchingProvider providerF;
    public final SwitchingProvider providerG;
    public final SwitchingProvider providerH;
    public final SwitchingProvider providerI;
    public final SwitchingProvider providerJ;
    public final SwitchingProvider providerK;
    public final SwitchingProvider providerL;
    public final SwitchingProvider providerM;
    public final SwitchingProvider providerN;
    public final SwitchingProvider providerO;
    public final SwitchingProvider providerP;
    public final SwitchingProvider providerQ;
    public final SwitchingProvider providerR;
    public final SwitchingProvider providerS;
    public final SwitchingProvider providerT;
    public final SwitchingProvider providerU;
    public final SwitchingProvider providerV;
    public final SwitchingProvider providerW;
    public final SwitchingProvider providerX;
    public final SwitchingProvider providerY;
    public final SavedStateHandle savedStateHandle;
    
    public ViewModelComponentImpl(final AppComponent singleton, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final SavedStateHandle savedStateHandle) {
        this.singleton = singleton;
        this.savedStateHandle = savedStateHandle;
        // Each provider gets a distinct index, 0 to 22, in the same order as the keys in
        // getHiltViewModelMap: providerC pairs with the first key and providerY with the last.
        this.providerC = new SwitchingProvider(singleton, this, 0);
        this.providerD = new SwitchingProvider(singleton, this, 1);
        this.providerE = new SwitchingProvider(singleton, this, 2);
        this.providerF = new SwitchingProvider(singleton, this, 3);
        this.providerG = new SwitchingProvider(singleton, this, 4);
        this.providerH = new SwitchingProvider(singleton, this, 5);
        this.providerI = new SwitchingProvider(singleton, this, 6);
        this.providerJ = new SwitchingProvider(singleton, this, 7);
        this.providerK = new SwitchingProvider(singleton, this, 8);
        this.providerL = new SwitchingProvider(singleton, this, 9);
        this.providerM = new SwitchingProvider(singleton, this, 10);
        this.providerN = new SwitchingProvider(singleton, this, 11);
        this.providerO = new SwitchingProvider(singleton, this, 12);
        this.providerP = new SwitchingProvider(singleton, this, 13);
        this.providerQ = new SwitchingProvider(singleton, this, 14);
        this.providerR = new SwitchingProvider(singleton, this, 15);
        this.providerS = new SwitchingProvider(singleton, this, 16);
        this.providerT = new SwitchingProvider(singleton, this, 17);
        this.providerU = new SwitchingProvider(singleton, this, 18);
        this.providerV = new SwitchingProvider(singleton, this, 19);
        this.providerW = new SwitchingProvider(singleton, this, 20);
        this.providerX = new SwitchingProvider(singleton, this, 21);
        this.providerY = new SwitchingProvider(singleton, this, 22);
    }
    
    @Override
    public Map getHiltViewModelAssistedMap() {
        // No view model here is created through assisted injection, so the assisted map is always
        // empty.
        return ArrayBackedMap.EMPTY;
    }
    
    @Override
    public Map getHiltViewModelMap() {
        // Built fresh on every call; nothing is cached between lookups.
        final e0 builder = new e0('\0', 1);
        // 46 slots, twice the 23 entries added below.
        builder.c = new Object[46];
        builder.b = 0;
        // keys are the view model class names
        builder.j(this.providerC, "n5.n");
        builder.j(this.providerD, "o5.i");
        builder.j(this.providerE, "p5.y");
        builder.j(this.providerF, "z5.f");
        builder.j(this.providerG, "q5.p");
        builder.j(this.providerH, "q5.c0");
        builder.j(this.providerI, "r5.q");
        builder.j(this.providerJ, "s5.l");
        builder.j(this.providerK, "a6.n0");
        builder.j(this.providerL, "i6.m");
        builder.j(this.providerM, "t5.z");
        builder.j(this.providerN, "n5.t1");
        builder.j(this.providerO, "c6.g");
        builder.j(this.providerP, "u5.o");
        builder.j(this.providerQ, "v5.l");
        builder.j(this.providerR, "d6.e0");
        builder.j(this.providerS, "w5.n");
        builder.j(this.providerT, "g6.b");
        builder.j(this.providerU, "h6.m");
        builder.j(this.providerV, "y5.j");
        builder.j(this.providerW, "i6.f1");
        builder.j(this.providerX, "i6.y2");
        builder.j(this.providerY, "f6.j");
        // The key strings must match those in MainActivityComponentImpl.getViewModelKeys. A view
        // model listed in only one of the two maps is only partly registered.
        return new ClassNameKeyMap(ArrayBackedMap.create(builder.b, (Object[]) builder.c));
    }
}
