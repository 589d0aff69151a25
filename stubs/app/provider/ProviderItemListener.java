// Stand-in for BRVAH 3.x (JitPack only): the item binder of BaseBinderAdapter (BRVAH's BaseItemBinder), under the
// name the code uses. The adapter's click listeners hand it the tapped row's holder, view, item and data index.
package app.provider;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface ProviderItemListener {
    void onClick(BaseViewHolder holder, View view, Object data, int position);

    boolean onLongClick(BaseViewHolder holder, View view, Object data, int position);
}
