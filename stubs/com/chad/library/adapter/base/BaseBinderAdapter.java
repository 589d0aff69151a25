// Stand-in for BRVAH 3.x (JitPack only): BaseBinderAdapter, a BaseQuickAdapter over mixed items whose rows are
// handled by one item binder per view type. The code names the binder type app.provider.ProviderItemListener.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.provider.ProviderItemListener;

public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BaseBinderAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** The binder of the rows of this view type. */
    public abstract ProviderItemListener getItemBinder(int viewType);
}
