package com.manyueyue.feiman.mvvm.model.bean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One loaded ad and the action that destroys it. The listener that receives the group runs
 * getDestroy() when it is done with the ad.
 */
public final class AdGroup<T> {
    private T adObject;
    private Function0<Unit> destroy;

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
