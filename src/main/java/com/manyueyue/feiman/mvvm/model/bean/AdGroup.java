package com.manyueyue.feiman.mvvm.model.bean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One loaded ad and the action that destroys it. The listener that receives the group runs
 * getDestroy() when it is done with the ad.
 */
public final class AdGroup<T> {
    private T adObject;
    private Function0<Unit> destroy;

    /**
     * Kotlin's default-arguments constructor; every property defaults to null, so the mask of
     * defaulted arguments changes nothing. No caller reads the third property, so it is not kept.
     */
    public AdGroup(T adObject, Function0<Unit> destroy, Object tag, int mask, DefaultConstructorMarker marker) {
        this.adObject = adObject;
        this.destroy = destroy;
    }

    public T getAdObject() {
        return this.adObject;
    }

    public void setAdObject(T adObject) {
        this.adObject = adObject;
    }

    public Function0<Unit> getDestroy() {
        return this.destroy;
    }

    public void setDestroy(Function0<Unit> destroy) {
        this.destroy = destroy;
    }
}
