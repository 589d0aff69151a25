// Stands in for the Huawei HMS video-editor SDK (not served): its template store. The categories and their
// templates are read from the data files columns.json and templates.json in stubs/hve-data (the property
// hve.data names another folder) on a worker thread, kept until a forced refresh, and answered page by page
// on the main thread, as the SDK answers from its server.
package com.huawei.hms.videoeditor.template;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.videoeditor.materials.HVEColumnInfo;
import com.huawei.hms.videoeditor.ui.template.bean.TemplateCacheData;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HVETemplateManager {

    /** The system property naming the folder of the data files; by default stubs/hve-data. */
    public static final String DATA_DIR_PROPERTY = "hve.data";

    /** The data could not be read, as when the SDK's server cannot be reached. */
    public static final int ERROR_NETWORK = 1001;

    /** No category has the id asked for. */
    public static final int ERROR_NO_DATA = 1002;

    private static final HVETemplateManager INSTANCE = new HVETemplateManager();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "hve-templates");
        thread.setDaemon(true);
        return thread;
    });

    // Read and written on the worker thread only.
    private List<HVEColumnInfo> columns;

    private List<HVETemplateInfo> templates;

    public interface HVETemplateInfosCallback {
        /** One page of a category's templates; hasMore tells whether later pages hold more. */
        void onSuccess(List<HVETemplateInfo> templates, boolean hasMore);

        void onFail(int errorCode);
    }

    /** How the stand-in's HVETemplateHomeModel gets the categories. */
    public interface HVEColumnInfosCallback {
        void onSuccess(List<HVEColumnInfo> columns);

        void onFail(int errorCode);
    }

    public static HVETemplateManager getInstance() {
        return INSTANCE;
    }

    /** All categories, in the data file's order. */
    public void getColumnInfos(boolean forceRefresh, HVEColumnInfosCallback callback) {
        worker.execute(() -> {
            List<HVEColumnInfo> result;
            try {
                result = new ArrayList<>(readColumns(forceRefresh));
            } catch (IOException | RuntimeException e) {
                post(() -> callback.onFail(ERROR_NETWORK));
                return;
            }
            post(() -> callback.onSuccess(result));
        });
    }

    /**
     * Page [page] (from 0) of [pageSize] templates of the category [categoryId], in the data file's order. A
     * page past the last template is empty. The category's name is put in TemplateCacheData.
     */
    public void getTemplateInfos(String categoryId, int pageSize, int page, boolean forceRefresh,
            HVETemplateInfosCallback callback) {
        worker.execute(() -> {
            HVEColumnInfo column = null;
            List<HVETemplateInfo> ofColumn = new ArrayList<>();
            try {
                for (HVEColumnInfo candidate : readColumns(forceRefresh)) {
                    if (candidate.getColumnId().equals(categoryId)) {
                        column = candidate;
                    }
                }
                for (HVETemplateInfo template : readTemplates(forceRefresh)) {
                    if (template.getColumnId().equals(categoryId)) {
                        ofColumn.add(template);
                    }
                }
            } catch (IOException | RuntimeException e) {
                post(() -> callback.onFail(ERROR_NETWORK));
                return;
            }
            if (column == null) {
                post(() -> callback.onFail(ERROR_NO_DATA));
                return;
            }
            int from = Math.min(page * pageSize, ofColumn.size());
            int to = Math.min(from + pageSize, ofColumn.size());
            List<HVETemplateInfo> result = new ArrayList<>(ofColumn.subList(from, to));
            boolean hasMore = to < ofColumn.size();
            String columnName = column.getColumnName();
            post(() -> {
                TemplateCacheData.putColumnName(categoryId, columnName);
                callback.onSuccess(result, hasMore);
            });
        });
    }

    private List<HVEColumnInfo> readColumns(boolean forceRefresh) throws IOException {
        if (columns == null || forceRefresh) {
            columns = read("columns.json", HVEColumnInfo.class);
        }
        return columns;
    }

    private List<HVETemplateInfo> readTemplates(boolean forceRefresh) throws IOException {
        if (templates == null || forceRefresh) {
            templates = read("templates.json", HVETemplateInfo.class);
        }
        return templates;
    }

    private static <T> List<T> read(String name, Class<T> type) throws IOException {
        File file = new File(System.getProperty(DATA_DIR_PROPERTY, "stubs/hve-data"), name);
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            List<T> list = new Gson().fromJson(reader, listType);
            if (list == null) {
                throw new IOException(file + " is empty");
            }
            return list;
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
