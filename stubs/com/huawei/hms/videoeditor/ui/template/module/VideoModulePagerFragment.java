// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): one page of its template home, the
// templates of one category in a two-column staggered grid (all pages of HVETemplateManager's answer). A tap
// opens TemplateDetailActivity on that template. Its click handler (OooOoO), which app/pay/ViewClickListener kind 15
// calls, keeps the id of the view last tapped.
package com.huawei.hms.videoeditor.ui.template.module;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.materials.HVEColumnInfo;
import com.huawei.hms.videoeditor.template.HVETemplateInfo;
import com.huawei.hms.videoeditor.template.HVETemplateManager;
import com.huawei.hms.videoeditor.ui.common.view.decoration.MStaggeredGridLayoutManager;
import com.huawei.hms.videoeditor.ui.template.adapter.TemplatePagerAdapter;
import com.huawei.hms.videoeditor.ui.template.delegate.TemplateItemView;
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;
import com.huawei.hms.videoeditor.ui.template.view.decoration.StaggeredDividerDecoration;
import java.util.ArrayList;
import java.util.List;

public class VideoModulePagerFragment extends Fragment {

    private static final String TAG = "VideoModulePager";

    private static final String ARG_COLUMN_ID = "columnId";

    private static final String ARG_COLUMN_NAME = "columnName";

    private static final int PAGE_SIZE = 20;

    private final List<HVETemplateInfo> templates = new ArrayList<>();

    private TemplatePagerAdapter adapter;

    public int clickedViewId = View.NO_ID;

    public static void OooOoO(VideoModulePagerFragment fragment, View view) {
        fragment.clickedViewId = view.getId();
    }

    /** The page at [position] of the home's pager, showing the templates of [column]. */
    public static VideoModulePagerFragment newInstance(int position, HVEColumnInfo column, String source) {
        Bundle args = new Bundle();
        args.putString(ARG_COLUMN_ID, column.getColumnId());
        args.putString(ARG_COLUMN_NAME, column.getColumnName());
        VideoModulePagerFragment fragment = new VideoModulePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new MStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.addItemDecoration(new StaggeredDividerDecoration((int) (8 * density), (int) (16 * density)));
        templates.clear();
        adapter = new TemplatePagerAdapter(requireContext(), templates, new TemplateItemView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openTemplateDetail(position);
            }

            @Override
            public void onLoadFailed(HVETemplateInfo templateInfo) {
                Log.w(TAG, "no cover for template " + templateInfo.getId());
            }
        });
        list.setAdapter(adapter);
        loadPage(0);
        return list;
    }

    private void loadPage(int page) {
        HVETemplateManager.getInstance().getTemplateInfos(requireArguments().getString(ARG_COLUMN_ID), PAGE_SIZE,
                page, false, new HVETemplateManager.HVETemplateInfosCallback() {
                    @Override
                    public void onSuccess(List<HVETemplateInfo> loaded, boolean hasMore) {
                        if (getView() == null) {
                            return;
                        }
                        int start = templates.size();
                        templates.addAll(loaded);
                        adapter.notifyItemRangeInserted(start, loaded.size());
                        if (hasMore) {
                            loadPage(page + 1);
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                        Log.w(TAG, "templates not loaded, error " + errorCode);
                    }
                });
    }

    private void openTemplateDetail(int position) {
        ArrayList<String> list = new ArrayList<>();
        for (HVETemplateInfo template : templates) {
            list.add(new Gson().toJson(template));
        }
        Intent intent = new Intent(requireActivity(), TemplateDetailActivity.class);
        intent.putStringArrayListExtra("HVETemplateList", list);
        intent.putExtra("HVETemplatePosition", position);
        intent.putExtra("TEMPLATES_COLOUNM", requireArguments().getString(ARG_COLUMN_NAME));
        startActivity(intent);
    }
}
