/*
 * Packages one of three static calls as a Consumer for Optional.ifPresent: the constructor stores
 * a target and a selector, and accept casts the target and the passed value to the types the
 * chosen call expects.
 */
package com.samsung.systemui.notilus.search;

import com.samsung.systemui.notilus.NotiInfoDataSourceFactory;
import com.samsung.systemui.notilus.RecyclerAdapter;

import java.util.function.Consumer;

public final class SearchActionDispatcher implements Consumer {

    public final int selector;
    public final Object target;
    public SearchActionDispatcher(Object text, int i){
        this.selector = i;
        this.target = text;
    }
    @Override
    public final void accept(Object image) {
        switch (this.selector) {
            case 0: SearchActivity.tintImage((SearchActivity)this.target,image);
                return;
            case 1: SearchResultFragment.applySearchText((String)this.target,(RecyclerAdapter) image);
                return;
            // Any selector other than 0 or 1 lands here, including the 2 that SearchResultFragment
            // passes.
            default: SearchResultFragment.applySearchTextToFactory((SearchResultFragment)this.target,(NotiInfoDataSourceFactory) image);
        }
    }
}
