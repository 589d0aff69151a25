// Stand-in for BRVAH 3.x (JitPack only): the item provider of BaseProviderMultiAdapter (BRVAH's BaseItemProvider),
// under the name the code uses. The adapter's click listeners hand it the tapped row's holder, view, item and
// data index.
package app.helper;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface MultiProviderItemHelper {
    void onClick(BaseViewHolder helper, View view, Object data, int position);

    boolean onLongClick(BaseViewHolder helper, View view, Object data, int position);
}
