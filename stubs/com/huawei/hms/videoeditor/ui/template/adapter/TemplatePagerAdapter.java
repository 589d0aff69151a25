// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the adapter of its template grid, one
// TemplateItemView per template of the list it is given.
package com.huawei.hms.videoeditor.ui.template.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.hms.videoeditor.template.HVETemplateInfo;
import com.huawei.hms.videoeditor.ui.template.delegate.TemplateItemView;
import java.util.List;

public class TemplatePagerAdapter extends RecyclerView.Adapter<TemplatePagerAdapter.Holder> {

    private final Context context;

    private final List<HVETemplateInfo> templates;

    private final TemplateItemView.OnItemClickListener listener;

    public TemplatePagerAdapter(Context context, List<HVETemplateInfo> templates,
            TemplateItemView.OnItemClickListener listener) {
        this.context = context;
        this.templates = templates;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TemplateItemView view = new TemplateItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TemplateItemView) holder.itemView).bind(templates.get(position), position, listener);
    }

    @Override
    public int getItemCount() {
        return templates == null ? 0 : templates.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TemplateItemView view) {
            super(view);
        }
    }
}
