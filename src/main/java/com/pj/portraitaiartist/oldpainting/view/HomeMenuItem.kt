/*
 * Builds a vertical menu entry: the constructor reads an icon, title and subtitle from XML
 * attributes, inflates a fixed layout into this view and fills its icon and text views.
 * Afterwards, setActionImage can change the action image.
 */
package com.pj.portraitaiartist.oldpainting.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.pj.portraitaiartist.oldpainting.R

class HomeMenuItem @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.HomeMenuItem, defStyleAttr, 0)

        var title: String? = null
        var subTitle: String? = null
        var icon: Drawable? = null

        // Only attributes set in XML or the style are visited, so any that are missing stay null
        // and leave their view empty.
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.HomeMenuItem_hmi_title -> {
                    title = typedArray.getString(attr)
                }
                R.styleable.HomeMenuItem_hmi_subTitle -> {
                    subTitle = typedArray.getString(attr)
                }
                R.styleable.HomeMenuItem_hmi_icon -> {
                    icon = typedArray.getDrawable(attr)
                }
            }
        }
        typedArray.recycle()

        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below, and setActionImage, can find them.
        inflater.inflate(R.layout.layout_home_menu_item, this)
        findViewById<ImageView>(R.id.homeMenuIcon).setImageDrawable(icon)
        findViewById<TextView>(R.id.homeMenuTitle).text = title
        findViewById<TextView>(R.id.homeMenuSubTitle).text = subTitle
    }

    /**
     * Relies on the layout inflated in init, which must contain the itemAction view.
     */
    fun setActionImage(@DrawableRes res: Int) {
        findViewById<ImageView>(R.id.itemAction).setImageResource(res)
    }
}
