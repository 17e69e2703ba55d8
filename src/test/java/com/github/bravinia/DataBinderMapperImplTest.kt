/*
 * Inflates each picker layout through data binding and checks that it maps to a binding class
 * named after the layout, with every public View or binding field filled. It then calls
 * DataBinderMapperImpl directly. A view whose tag names another layout is rejected, an unknown
 * layout id gives null, and an unknown tag string maps to id 0.
 */
package com.github.bravinia

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {
    /**
     * The AppCompat theme is wrapped around the plain Application so that theme attributes in the
     * layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))
    private val layouts = listOf(R.layout.mn_ip_activity_image_picker, R.layout.mn_ip_activity_zoom_out, R.layout.mn_ip_item_album,
        R.layout.mn_ip_item_gallery_camera, R.layout.mn_ip_item_gallery_media, R.layout.mn_ip_item_selected_media,
        R.layout.mn_ip_layout_done_button, R.layout.mn_ip_layout_image_picker_content, R.layout.mn_ip_layout_scroller,
        R.layout.mn_ip_layout_selected_album_drop_down)

    @Test
    fun bindsEachLayoutWithAllItsViewsAndRejectsAWrongTag() {
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            val name = inflater.context.resources.getResourceEntryName(layout)
            // Worked example: mn_ip_item_album loses its underscores to mnipitemalbum, plus
            // bindingimpl, which must equal the lower-cased simple name MnIpItemAlbumBindingImpl.
            assertEquals(name.replace("_", "") + "bindingimpl", binding.javaClass.simpleName.lowercase())
            // `fields` lists only public fields; each one typed as a View or a nested binding must
            // be non-null, and a failure names the layout and field.
            for (field in binding.javaClass.fields) {
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
            // Runs the pending bindings with no variables set, so a layout whose expressions fail
            // on unset data throws here.
            binding.executePendingBindings()
        }
        val mapper = DataBinderMapperImpl()
        // The album layout is tagged as gallery media, so the tag and the layout id passed below
        // disagree.
        val album = inflater.inflate(R.layout.mn_ip_item_album, null).apply { tag = "layout/mn_ip_item_gallery_media_0" }
        // That disagreement must throw IllegalArgumentException rather than produce a binding.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, album, R.layout.mn_ip_item_album) }
        // A framework layout id is not known to the mapper, so the result is null.
        assertNull(mapper.getDataBinder(null, album, android.R.layout.simple_list_item_1))
        // The tag names no known layout, so its id is 0.
        assertEquals(0, mapper.getLayoutId("layout/other_0"))
    }
}
