/*
 * Data binding adapter for the loadImageUrl attribute. A null or empty URL shows the no_image
 * drawable, and any other value is loaded into the ImageView by Glide.
 */
@file:JvmName("AdapterBulletinBoardListingKt")

package com.cytaRo.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.cytaRo.R

@BindingAdapter("loadImageUrl")
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.no_image))
    } else {
        Glide.with(view.context)
            .load(url)
            .into(view)
    }

}
