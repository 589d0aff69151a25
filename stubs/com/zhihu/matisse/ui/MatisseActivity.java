// Stand-in for Matisse (com.zhihu.android:matisse, not served): MatisseActivity, the picker screen. It lists the
// device's images from MediaStore (the SelectionSpec's MIME types, in its sortOrder) in a grid of spanCount
// columns; a tap selects or deselects an image (up to maxSelectable; with one allowed, a tap moves the selection);
// the confirm button returns RESULT_OK with the chosen content URIs in "extra_result_selection" and their file
// paths in "extra_result_selection_path". Back returns RESULT_CANCELED.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

public class MatisseActivity extends Activity {

    private static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final SelectionSpec spec = SelectionSpec.getInstance();
    private final ArrayList<Image> images = new ArrayList<>();
    private final ArrayList<Image> selected = new ArrayList<>();

    private Button applyButton;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        setContentView(R.layout.matisse_activity);
        setTitle("选择图片");

        loadImages();
        GridView grid = findViewById(R.id.matisse_grid);
        grid.setNumColumns(spec.spanCount);
        adapter = new ImageAdapter(getResources().getDisplayMetrics().widthPixels / spec.spanCount);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));
        findViewById(R.id.matisse_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);

        applyButton = findViewById(R.id.matisse_apply);
        applyButton.setOnClickListener(v -> returnSelection());
        updateApplyButton();
    }

    private void loadImages() {
        String selection = null;
        String[] selectionArgs = null;
        if (spec.mimeTypes != null && !spec.mimeTypes.isEmpty()) {
            StringBuilder where = new StringBuilder(MediaStore.Images.Media.MIME_TYPE).append(" IN (");
            selectionArgs = new String[spec.mimeTypes.size()];
            int i = 0;
            for (MimeType mimeType : spec.mimeTypes) {
                where.append(i == 0 ? "?" : ",?");
                selectionArgs[i++] = mimeType.toString();
            }
            selection = where.append(')').toString();
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, spec.sortOrder)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                images.add(new Image(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        cursor.getString(1)));
            }
        }
    }

    private void toggle(Image image) {
        if (selected.remove(image)) {
            // deselected
        } else if (selected.size() < spec.maxSelectable) {
            selected.add(image);
        } else if (spec.maxSelectable == 1) {
            selected.clear();
            selected.add(image);
        } else {
            Toast.makeText(this, "最多只能选择 " + spec.maxSelectable + " 张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.notifyDataSetChanged();
        updateApplyButton();
    }

    private void updateApplyButton() {
        applyButton.setEnabled(!selected.isEmpty());
        applyButton.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + ")");
    }

    private void returnSelection() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : selected) {
            uris.add(image.uri);
            paths.add(image.path);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private static final class Image {
        final Uri uri;
        final String path;

        Image(Uri uri, String path) {
            this.uri = uri;
            this.path = path;
        }
    }

    private final class ImageAdapter extends BaseAdapter {
        private final int cellSize;

        ImageAdapter(int cellSize) {
            this.cellSize = cellSize;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cell = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.matisse_media_grid_item, parent, false);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
            Image image = images.get(position);
            ImageView thumbnail = cell.findViewById(R.id.matisse_thumbnail);
            spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale), thumbnail,
                    image.uri);
            TextView check = cell.findViewById(R.id.matisse_check);
            int index = selected.indexOf(image);
            check.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            check.setText(String.valueOf(index + 1));
            return cell;
        }
    }
}
