// Stand-in for BRVAH 3.x (JitPack only): the load-more module of a BaseQuickAdapter (BRVAH's BaseLoadMoreModule),
// under the name the code uses. It holds the load-more row's state and the listener asked for the next page.
package app.loadmore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class LoadMoreModule {

    public final BaseQuickAdapter<?, ?> baseQuickAdapter;

    public LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;

    public OnLoadMoreListener loadMoreListener;

    public LoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    /** The adapter's list was replaced: the next page may be loaded again. */
    public void onDataChanged() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }
}
