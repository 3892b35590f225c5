/*
 * Adds short resource lookups on Context, View, Fragment and RecyclerView.ViewHolder. Each
 * non-Context version forwards to its context: a View uses its own context, and a ViewHolder uses
 * its itemView. The Fragment versions handle a missing context by returning 0, an empty string, an
 * empty array or null.
 */
package com.xk.update.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * 资源访问扩展函数。
 */


fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.string(@StringRes id: Int): String = resources.getString(id)

fun Context.stringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

/**
 * No theme is passed, so theme attributes inside the drawable are not resolved against this
 * context's theme.
 */
fun Context.drawable(@DrawableRes id: Int): Drawable? =
    ResourcesCompat.getDrawable(resources, id, null)

/**
 * getDimensionPixelSize rounds to whole pixels, and a non-zero dimension yields at least one
 * pixel.
 */
fun Context.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.color(@ColorRes id: Int): Int = context.color(id)

fun View.string(@StringRes id: Int): String = context.string(id)

fun View.stringArray(@ArrayRes id: Int): Array<String> = context.stringArray(id)

fun View.drawable(@DrawableRes id: Int): Drawable? = context.drawable(id)

fun View.dimenPx(@DimenRes id: Int): Int = context.dimenPx(id)

/**
 * Fragment lookups fall back when the fragment has no context. A color of 0 is fully transparent,
 * and a size of 0 cannot be told apart from a real zero.
 */
fun Fragment.color(@ColorRes id: Int): Int = context?.color(id) ?: 0

fun Fragment.string(@StringRes id: Int): String = context?.string(id) ?: ""

fun Fragment.stringArray(@ArrayRes id: Int): Array<String> = context?.stringArray(id) ?: emptyArray()

fun Fragment.drawable(@DrawableRes id: Int): Drawable? = context?.drawable(id)

fun Fragment.dimenPx(@DimenRes id: Int): Int = context?.dimenPx(id) ?: 0

fun RecyclerView.ViewHolder.color(@ColorRes id: Int): Int = itemView.color(id)

fun RecyclerView.ViewHolder.string(@StringRes id: Int): String = itemView.string(id)

fun RecyclerView.ViewHolder.stringArray(@ArrayRes id: Int): Array<String> = itemView.stringArray(id)

fun RecyclerView.ViewHolder.drawable(@DrawableRes id: Int): Drawable? = itemView.drawable(id)

fun RecyclerView.ViewHolder.dimenPx(@DimenRes id: Int): Int = itemView.dimenPx(id)
