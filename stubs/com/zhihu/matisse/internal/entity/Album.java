// Stand-in for Matisse (com.zhihu.android:matisse, not served): Album, a folder of media. The code only names the
// type (app.picker.ui.OnAlbumSelectedListener); it reads none of its members.
package com.zhihu.matisse.internal.entity;

public final class Album {
}
