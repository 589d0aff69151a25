package holder;

import android.util.SparseArray;
import android.view.View;

/**
 * Looks up views under a dialog's root view by id, each one once.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View rootView;

    public ViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
