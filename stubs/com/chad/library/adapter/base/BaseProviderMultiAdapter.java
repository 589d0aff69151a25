// Stand-in for BRVAH 3.x (JitPack only): BaseProviderMultiAdapter, a BaseQuickAdapter whose rows are handled by
// one item provider per view type. The code names the provider type app.helper.MultiProviderItemHelper.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.MultiProviderItemHelper;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseProviderMultiAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** The provider of the rows of this view type. */
    public abstract MultiProviderItemHelper getItemProvider(int viewType);
}
