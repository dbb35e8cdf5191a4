/*
 * Maps the received value by the id fixed at construction. Id 0 snapshots a PagedList, 1 returns
 * its DataSource, 2 unwraps a LiveData's current PagedList, and 4 opens a SharedPreferences
 * editor.
 */
package com.samsung.systemui.notilus;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.function.Function;

/**
 * Chooses one of several mapping functions by classId
 */
public final class DispatchFunction
implements Function {
    public final int classId;

    public DispatchFunction(int n) {
        this.classId = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.classId) {
            case 4: {
                return ((SharedPreferences)object).edit();
            }
            case 2: {
                // If the LiveData holds no value yet, this returns null.
                return (PagedList)((LiveData)object).getValue();
            }
            case 1: {
                return ((PagedList)object).getDataSource();
            }
            case 0: {
                return ((PagedList)object).snapshot();
            }
        }
        // Every id other than 0, 1, 2 and 4 ends here, so id 3 throws "no function 3".
        throw new IllegalArgumentException("no function " + this.classId);
    }
}
