package com.pelletec.effectscameratakespictures.ui.picture

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a picture (file path or content uri) into an image view. */
object GlideLoader {
    fun loadImage(imageView: ImageView, path: String) {
        Glide.with(imageView).load(path).into(imageView)
    }
}
