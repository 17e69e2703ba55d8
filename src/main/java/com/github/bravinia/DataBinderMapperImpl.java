/*
 * Maps Android layout resource ids and view tags to binding classes for ten picker layouts.
 * getDataBinder first turns a layout id into a local index from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the one string
 * expected for that layout before constructing the matching binding. getLayoutId does the reverse
 * lookup from tag string to resource id, and convertBrIdToString turns numeric bindable-property
 * ids into their names. The lookup tables are static and are filled once in static initializers.
 */
package com.github.bravinia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.databinding.MnIpActivityImagePickerBindingImpl;
import com.github.bravinia.databinding.MnIpActivityZoomOutBindingImpl;
import com.github.bravinia.databinding.MnIpItemAlbumBindingImpl;
import com.github.bravinia.databinding.MnIpItemGalleryCameraBindingImpl;
import com.github.bravinia.databinding.MnIpItemGalleryMediaBindingImpl;
import com.github.bravinia.databinding.MnIpItemSelectedMediaBindingImpl;
import com.github.bravinia.databinding.MnIpLayoutDoneButtonBindingImpl;
import com.github.bravinia.databinding.MnIpLayoutImagePickerContentBindingImpl;
import com.github.bravinia.databinding.MnIpLayoutScrollerBindingImpl;
import com.github.bravinia.databinding.MnIpLayoutSelectedAlbumDropDownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that the 0 which SparseIntArray.get returns for an unknown
   * resource id can mean "not handled here".
   */
  private static final int LAYOUT_MNIPACTIVITYIMAGEPICKER = 1;

  private static final int LAYOUT_MNIPACTIVITYZOOMOUT = 2;

  private static final int LAYOUT_MNIPITEMALBUM = 3;

  private static final int LAYOUT_MNIPITEMGALLERYCAMERA = 4;

  private static final int LAYOUT_MNIPITEMGALLERYMEDIA = 5;

  private static final int LAYOUT_MNIPITEMSELECTEDMEDIA = 6;

  private static final int LAYOUT_MNIPLAYOUTDONEBUTTON = 7;

  private static final int LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT = 8;

  private static final int LAYOUT_MNIPLAYOUTSCROLLER = 9;

  private static final int LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN = 10;

  /**
   * Keyed by R.layout resource id, valued by the local index; the initial capacity matches the ten
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_activity_image_picker, LAYOUT_MNIPACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_activity_zoom_out, LAYOUT_MNIPACTIVITYZOOMOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_album, LAYOUT_MNIPITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_gallery_camera, LAYOUT_MNIPITEMGALLERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_gallery_media, LAYOUT_MNIPITEMGALLERYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_item_selected_media, LAYOUT_MNIPITEMSELECTEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_done_button, LAYOUT_MNIPLAYOUTDONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_image_picker_content, LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_scroller, LAYOUT_MNIPLAYOUTSCROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_ip_layout_selected_album_drop_down, LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN);
  }

  /**
   * Returns a single extra mapper, the base adapters one, which is handed back alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id this mapper does not know. For a known id it either returns a new
   * binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, which fails the > 0 test and falls through to return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string. For example, R.layout.mn_ip_item_album maps to
        // index 3, so the tag must equal "layout/mn_ip_item_album_0", or an
        // IllegalArgumentException reports the tag received.
        case  LAYOUT_MNIPACTIVITYIMAGEPICKER: {
          if ("layout/mn_ip_activity_image_picker_0".equals(tag)) {
            return new MnIpActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPACTIVITYZOOMOUT: {
          if ("layout/mn_ip_activity_zoom_out_0".equals(tag)) {
            return new MnIpActivityZoomOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_activity_zoom_out is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPITEMALBUM: {
          if ("layout/mn_ip_item_album_0".equals(tag)) {
            return new MnIpItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPITEMGALLERYCAMERA: {
          if ("layout/mn_ip_item_gallery_camera_0".equals(tag)) {
            return new MnIpItemGalleryCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_item_gallery_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPITEMGALLERYMEDIA: {
          if ("layout/mn_ip_item_gallery_media_0".equals(tag)) {
            return new MnIpItemGalleryMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_item_gallery_media is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPITEMSELECTEDMEDIA: {
          if ("layout/mn_ip_item_selected_media_0".equals(tag)) {
            return new MnIpItemSelectedMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_item_selected_media is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPLAYOUTDONEBUTTON: {
          if ("layout/mn_ip_layout_done_button_0".equals(tag)) {
            return new MnIpLayoutDoneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_layout_done_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPLAYOUTIMAGEPICKERCONTENT: {
          if ("layout/mn_ip_layout_image_picker_content_0".equals(tag)) {
            return new MnIpLayoutImagePickerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_layout_image_picker_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPLAYOUTSCROLLER: {
          if ("layout/mn_ip_layout_scroller_0".equals(tag)) {
            return new MnIpLayoutScrollerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_layout_scroller is invalid. Received: " + tag);
        }
        case  LAYOUT_MNIPLAYOUTSELECTEDALBUMDROPDOWN: {
          if ("layout/mn_ip_layout_selected_album_drop_down_0".equals(tag)) {
            return new MnIpLayoutSelectedAlbumDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_ip_layout_selected_album_drop_down is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0, the same "no layout" value used by the internal
   * lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads its class and runs its static
    // initializer, so the map is only built when a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant: a null or empty array returns null. For a known layout it reads only the
   * first view's tag and throws if it is missing. None of the ten layouts has a case in the
   * switch, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each key is a tag string accepted there,
   * mapped to its R.layout id. The two places must use identical strings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/mn_ip_activity_image_picker_0", R.layout.mn_ip_activity_image_picker);
      sKeys.put("layout/mn_ip_activity_zoom_out_0", R.layout.mn_ip_activity_zoom_out);
      sKeys.put("layout/mn_ip_item_album_0", R.layout.mn_ip_item_album);
      sKeys.put("layout/mn_ip_item_gallery_camera_0", R.layout.mn_ip_item_gallery_camera);
      sKeys.put("layout/mn_ip_item_gallery_media_0", R.layout.mn_ip_item_gallery_media);
      sKeys.put("layout/mn_ip_item_selected_media_0", R.layout.mn_ip_item_selected_media);
      sKeys.put("layout/mn_ip_layout_done_button_0", R.layout.mn_ip_layout_done_button);
      sKeys.put("layout/mn_ip_layout_image_picker_content_0", R.layout.mn_ip_layout_image_picker_content);
      sKeys.put("layout/mn_ip_layout_scroller_0", R.layout.mn_ip_layout_scroller);
      sKeys.put("layout/mn_ip_layout_selected_album_drop_down_0", R.layout.mn_ip_layout_selected_album_drop_down);
    }
  }

  /**
   * SparseArray.get returns null for a missing key, so any id outside 0 to 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Bindable property ids 0 to 22, with 0 reserved for "_all"; the names are listed in character
   * order and the capacity of 23 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "buttonBackground");
      sKeys.put(4, "buttonDrawableOnly");
      sKeys.put(5, "buttonGravity");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "buttonTextColor");
      sKeys.put(8, "imageCountFormat");
      sKeys.put(9, "isAlbumOpened");
      sKeys.put(10, "isOpened");
      sKeys.put(11, "isSelected");
      sKeys.put(12, "items");
      sKeys.put(13, "media");
      sKeys.put(14, "mediaCountText");
      sKeys.put(15, "selectType");
      sKeys.put(16, "selectedAlbum");
      sKeys.put(17, "selectedNumber");
      sKeys.put(18, "showButton");
      sKeys.put(19, "showZoom");
      sKeys.put(20, "text");
      sKeys.put(21, "textColor");
      sKeys.put(22, "uri");
    }
  }
}
