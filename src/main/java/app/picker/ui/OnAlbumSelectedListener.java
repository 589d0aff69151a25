/*
 * Callback that receives a chosen Album together with an int value.
 */
package app.picker.ui;

import com.zhihu.matisse.internal.entity.Album;

public interface OnAlbumSelectedListener {
    void onAlbumSelected(Album album, int i);
}
