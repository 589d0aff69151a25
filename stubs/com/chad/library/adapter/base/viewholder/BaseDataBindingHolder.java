// Stand-in for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper, JitPack only): BaseDataBindingHolder,
// the row holder of a data-binding row layout, carrying the row's binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    /** The binding of the row's layout. */
    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
