/*
 * Data-binding adapters that push layout values into views. One shows any object's text in a
 * TextView. Two load images with Glide: one loads a plain URL and uses one drawable as both
 * placeholder and error image, and the other loads a URL or a bitmap with corner or circle
 * cropping.
 */
package net.cyvofen.sunbase

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.health.commonlibrary.utils.AppUtils

@BindingAdapter("objectToText")
fun bindObjectToText(v: TextView, any: Any?){
    // A null value shows as empty text rather than the word "null".
    v.text = any?.toString() ?: ""
}

@BindingAdapter(value = ["imgUrl", "holder"], requireAll = false)
fun bindUrl2CircleImage(view: ImageView, imgUrl: String?, holder: Drawable?) {
    Glide.with(view).load(imgUrl).error(holder).placeholder(holder).into(view)
}
@BindingAdapter(value = ["loadImg", "imgCorner", "round", "placeholder", "bitmap"], requireAll = false)
fun bindUrlToImageUrl(v: ImageView, loadImg: String?, imgCorner: Int?, round: Boolean?, placeholder: Drawable?, bitmap: Bitmap?) {
    if(bitmap == null ){
        var url = loadImg
        // Values containing "http" or starting with the base64 JPEG prefix are loaded as given;
        // anything else is passed through AppUtils.loadUrl first.
        if((loadImg ?: "").contains("http") || (loadImg?:"").startsWith("data:image/jpg;base64,")){
        }else{
            url = AppUtils.loadUrl(loadImg)
        }
        Log.e("bindUrlToImageUrl", url ?: "")
        // Round true gives a circle crop; otherwise corners round by imgCorner, defaulting to 1
        // when absent.
        Glide.with(v).load(url ?: "")
            .apply(
                RequestOptions.bitmapTransform(
                MultiTransformation(
                    if (round == true) CircleCrop() else RoundedCorners(imgCorner ?: 1),
                    FitCenter()
                ))
                    .placeholder(placeholder).error(placeholder)
            ).into(v)
    }else{
        // A supplied bitmap takes priority over loadImg and loads without transformations or
        // placeholder.
        Glide.with(v).load(bitmap ).into(v)
    }
}
