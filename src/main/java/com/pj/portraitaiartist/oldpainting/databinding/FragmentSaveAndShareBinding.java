/*
 * Gives typed, non-null references to every view in the save-and-share layout, so callers can use
 * each view without looking it up by hand. The inflate methods build the layout's view tree and
 * pass its root to bind. bind finds each required child by resource id in a fixed order, then
 * hands them all to the private constructor. If any id is absent, bind throws an exception that
 * names the resource, so no partly filled binding is ever returned. All fields are final and set
 * once, so an instance belongs to exactly one view tree; inflating again yields a new tree and
 * needs a new binding.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.pj.portraitaiartist.oldpainting.R;
import com.pj.portraitaiartist.oldpainting.view.RoundedView;

/**
 * Implementing ViewBinding lets generic code reach the hierarchy through getRoot without knowing
 * the concrete class; the public final fields give direct access to each child.
 */
public final class FragmentSaveAndShareBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts the supplied root to FrameLayout
     * before storing it here.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The boomerang, gif and video groups each pair a container with a player view and a
     * ProgressBar, bound as separate fields so each part can be shown or hidden on its own.
     */
    @NonNull
    public final FrameLayout boomerangContainer;

    /**
     * Typed as the platform VideoView, so playback methods can be called on this field without a
     * cast.
     */
    @NonNull
    public final VideoView boomerangPlayView;

    @NonNull
    public final ProgressBar boomerangProgress;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final Space dotsMidSpace;

    /**
     * Declared as a plain View, so only View methods are available on it; the field name keeps the
     * spelling of its layout id.
     */
    @NonNull
    public final View downloadSeperator;

    @NonNull
    public final FrameLayout gifContainer;

    /**
     * Unlike the other two player fields, this one is an ImageView rather than a VideoView, so it
     * offers only image view methods.
     */
    @NonNull
    public final ImageView gifPlayView;

    @NonNull
    public final ProgressBar gifProgress;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPhotoDot;

    /**
     * The four-photo slots are four separate fields, each bound to its own id, and are not held as
     * a collection.
     */
    @NonNull
    public final ImageView ivPhotoFour1;

    @NonNull
    public final ImageView ivPhotoFour2;

    @NonNull
    public final ImageView ivPhotoFour3;

    @NonNull
    public final ImageView ivPhotoFour4;

    /**
     * Each photo group (one, two, four) has its own watermark ImageView, bound independently of
     * the photo slots it sits with.
     */
    @NonNull
    public final ImageView ivPhotoFourWatermark;

    @NonNull
    public final ImageView ivPhotoOne;

    @NonNull
    public final ImageView ivPhotoOneWatermark;

    @NonNull
    public final ImageView ivPhotoTwo1;

    @NonNull
    public final ImageView ivPhotoTwo2;

    @NonNull
    public final ImageView ivPhotoTwoWatermark;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * The four share icons are plain ImageViews and are bound one by one.
     */
    @NonNull
    public final ImageView ivShareFacebook;

    @NonNull
    public final ImageView ivShareInstagram;

    @NonNull
    public final ImageView ivShareTwitter;

    @NonNull
    public final ImageView ivShareWhatsapp;

    @NonNull
    public final ImageView ivVideoDot;

    @NonNull
    public final FrameLayout llToolbar;

    @NonNull
    public final FrameLayout photoFourContainer;

    @NonNull
    public final FrameLayout photoFrame;

    /**
     * Typed as the project's RoundedView, so bind fails if the view with this id is of a different
     * class.
     */
    @NonNull
    public final RoundedView photoOneContainer;

    @NonNull
    public final TabLayout photoTabLayout;

    @NonNull
    public final FrameLayout photoTwoContainer;

    @NonNull
    public final ConstraintLayout saveAndShareBtnLayout;

    @NonNull
    public final LinearLayout shareButtonsLayout;

    @NonNull
    public final Space spLottieTop;

    /**
     * A ConstraintLayout Barrier is a helper placed among the views rather than drawn content, but
     * it still carries an id, so it is looked up like any other child.
     */
    @NonNull
    public final Barrier tabTextsBarrier;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTapToRemove;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final VideoView videoPlayView;

    @NonNull
    public final ProgressBar videoProgress;

    @NonNull
    public final TabLayout videoTabLayout;

    /**
     * Bound as a plain View, so only View methods can be called on it.
     */
    @NonNull
    public final View videoWatermark;

    @NonNull
    public final View watermarkDemoOverlay;

    /**
     * Typed as LottieAnimationView, so the Lottie animation controls can be used on this field
     * without casting.
     */
    @NonNull
    public final LottieAnimationView watermarkLottie;

    /**
     * Private, so instances come only from bind, which checks every argument for null first; this
     * is what makes the NonNull annotations on the fields hold.
     */
    private FragmentSaveAndShareBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout boomerangContainer, @NonNull VideoView boomerangPlayView,
            @NonNull ProgressBar boomerangProgress, @NonNull FrameLayout contentLayout,
            @NonNull Space dotsMidSpace, @NonNull View downloadSeperator,
            @NonNull FrameLayout gifContainer, @NonNull ImageView gifPlayView,
            @NonNull ProgressBar gifProgress, @NonNull ImageView ivBack,
            @NonNull ImageView ivPhotoDot, @NonNull ImageView ivPhotoFour1,
            @NonNull ImageView ivPhotoFour2, @NonNull ImageView ivPhotoFour3,
            @NonNull ImageView ivPhotoFour4, @NonNull ImageView ivPhotoFourWatermark,
            @NonNull ImageView ivPhotoOne, @NonNull ImageView ivPhotoOneWatermark,
            @NonNull ImageView ivPhotoTwo1, @NonNull ImageView ivPhotoTwo2,
            @NonNull ImageView ivPhotoTwoWatermark, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivShareFacebook, @NonNull ImageView ivShareInstagram,
            @NonNull ImageView ivShareTwitter, @NonNull ImageView ivShareWhatsapp,
            @NonNull ImageView ivVideoDot, @NonNull FrameLayout llToolbar,
            @NonNull FrameLayout photoFourContainer, @NonNull FrameLayout photoFrame,
            @NonNull RoundedView photoOneContainer, @NonNull TabLayout photoTabLayout,
            @NonNull FrameLayout photoTwoContainer,
            @NonNull ConstraintLayout saveAndShareBtnLayout,
            @NonNull LinearLayout shareButtonsLayout, @NonNull Space spLottieTop,
            @NonNull Barrier tabTextsBarrier, @NonNull TextView tvDownload,
            @NonNull TextView tvPhoto, @NonNull TextView tvShare, @NonNull TextView tvTapToRemove,
            @NonNull TextView tvVideo, @NonNull FrameLayout videoContainer,
            @NonNull FrameLayout videoFrame, @NonNull VideoView videoPlayView,
            @NonNull ProgressBar videoProgress, @NonNull TabLayout videoTabLayout,
            @NonNull View videoWatermark, @NonNull View watermarkDemoOverlay,
            @NonNull LottieAnimationView watermarkLottie) {
        // The parameters follow the field order, and bind passes its arguments by position. Many
        // neighbouring parameters share a type, such as ImageView, so putting two of them in the
        // wrong order would still compile but would wire the wrong view to a field.
        this.rootView = rootView;
        this.boomerangContainer = boomerangContainer;
        this.boomerangPlayView = boomerangPlayView;
        this.boomerangProgress = boomerangProgress;
        this.contentLayout = contentLayout;
        this.dotsMidSpace = dotsMidSpace;
        this.downloadSeperator = downloadSeperator;
        this.gifContainer = gifContainer;
        this.gifPlayView = gifPlayView;
        this.gifProgress = gifProgress;
        this.ivBack = ivBack;
        this.ivPhotoDot = ivPhotoDot;
        this.ivPhotoFour1 = ivPhotoFour1;
        this.ivPhotoFour2 = ivPhotoFour2;
        this.ivPhotoFour3 = ivPhotoFour3;
        this.ivPhotoFour4 = ivPhotoFour4;
        this.ivPhotoFourWatermark = ivPhotoFourWatermark;
        this.ivPhotoOne = ivPhotoOne;
        this.ivPhotoOneWatermark = ivPhotoOneWatermark;
        this.ivPhotoTwo1 = ivPhotoTwo1;
        this.ivPhotoTwo2 = ivPhotoTwo2;
        this.ivPhotoTwoWatermark = ivPhotoTwoWatermark;
        this.ivRefresh = ivRefresh;
        this.ivShareFacebook = ivShareFacebook;
        this.ivShareInstagram = ivShareInstagram;
        this.ivShareTwitter = ivShareTwitter;
        this.ivShareWhatsapp = ivShareWhatsapp;
        this.ivVideoDot = ivVideoDot;
        this.llToolbar = llToolbar;
        this.photoFourContainer = photoFourContainer;
        this.photoFrame = photoFrame;
        this.photoOneContainer = photoOneContainer;
        this.photoTabLayout = photoTabLayout;
        this.photoTwoContainer = photoTwoContainer;
        this.saveAndShareBtnLayout = saveAndShareBtnLayout;
        this.shareButtonsLayout = shareButtonsLayout;
        this.spLottieTop = spLottieTop;
        this.tabTextsBarrier = tabTextsBarrier;
        this.tvDownload = tvDownload;
        this.tvPhoto = tvPhoto;
        this.tvShare = tvShare;
        this.tvTapToRemove = tvTapToRemove;
        this.tvVideo = tvVideo;
        this.videoContainer = videoContainer;
        this.videoFrame = videoFrame;
        this.videoPlayView = videoPlayView;
        this.videoProgress = videoProgress;
        this.videoTabLayout = videoTabLayout;
        this.videoWatermark = videoWatermark;
        this.watermarkDemoOverlay = watermarkDemoOverlay;
        this.watermarkLottie = watermarkLottie;
    }

    /**
     * Returns the same FrameLayout that bind received, which is the top of the inflated layout and
     * not a parent it may have been added to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach. With a null parent, LayoutInflater ignores the layout_
     * attributes on the layout's root element.
     */
    @NonNull
    public static FragmentSaveAndShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, that parent supplies the LayoutParams for the inflated root;
     * attachToParent only decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentSaveAndShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below. With a parent and attach false,
        // LayoutInflater returns the layout's own root rather than the parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_save_and_share, parent, false);
        // If attachToParent is true while parent is null, the addView call throws
        // NullPointerException, and no binding is created.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed lookup leaves the inflated root already
        // added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, as returned by the inflate methods. The lookups
     * search beneath it, and the final cast requires it to be a FrameLayout; a different root type
     * throws ClassCastException, but only after every lookup has succeeded.
     */
    @NonNull
    public static FragmentSaveAndShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; a missing view breaks out and the id is reported.
        int id;
        // The only way out of this labeled block is a break, because the normal path returns from
        // inside it; reaching the code after the block therefore always means a lookup returned
        // null.
        missingId: {
            // Lookups stop at the first missing view, so only one id is ever reported. For
            // example, if both gif_container and ivBack were absent, the break at the
            // gif_container check leaves id set to R.id.gif_container, and the message names only
            // that id.
            id = R.id.boomerang_container;
            // findChildViewById is generic, and its result type comes from this assignment. If the
            // view with this id exists but is of another class, the assignment throws
            // ClassCastException rather than producing null, so the missing-view message is not
            // used in that case.
            FrameLayout boomerangContainer = ViewBindings.findChildViewById(rootView, id);
            if (boomerangContainer == null) {
                break missingId;
            }

            id = R.id.boomerang_play_view;
            VideoView boomerangPlayView = ViewBindings.findChildViewById(rootView, id);
            if (boomerangPlayView == null) {
                break missingId;
            }

            id = R.id.boomerang_progress;
            ProgressBar boomerangProgress = ViewBindings.findChildViewById(rootView, id);
            if (boomerangProgress == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.dots_mid_space;
            Space dotsMidSpace = ViewBindings.findChildViewById(rootView, id);
            if (dotsMidSpace == null) {
                break missingId;
            }

            // The R.id name must match the layout's android:id exactly as it is spelled there. The
            // field name is the camel-case form of it, so renaming one side alone breaks the
            // lookup or the build.
            id = R.id.downloadSeperator;
            View downloadSeperator = ViewBindings.findChildViewById(rootView, id);
            if (downloadSeperator == null) {
                break missingId;
            }

            id = R.id.gif_container;
            FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
            if (gifContainer == null) {
                break missingId;
            }

            id = R.id.gif_play_view;
            ImageView gifPlayView = ViewBindings.findChildViewById(rootView, id);
            if (gifPlayView == null) {
                break missingId;
            }

            id = R.id.gif_progress;
            ProgressBar gifProgress = ViewBindings.findChildViewById(rootView, id);
            if (gifProgress == null) {
                break missingId;
            }

            // The ids mix camelCase (ivBack) and snake_case (iv_photo_dot). Both map to fields the
            // same way, for example iv_photo_four_1 becomes ivPhotoFour1.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_photo_dot;
            ImageView ivPhotoDot = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoDot == null) {
                break missingId;
            }

            id = R.id.iv_photo_four_1;
            ImageView ivPhotoFour1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFour1 == null) {
                break missingId;
            }

            id = R.id.iv_photo_four_2;
            ImageView ivPhotoFour2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFour2 == null) {
                break missingId;
            }

            id = R.id.iv_photo_four_3;
            ImageView ivPhotoFour3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFour3 == null) {
                break missingId;
            }

            id = R.id.iv_photo_four_4;
            ImageView ivPhotoFour4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFour4 == null) {
                break missingId;
            }

            id = R.id.iv_photo_four_watermark;
            ImageView ivPhotoFourWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFourWatermark == null) {
                break missingId;
            }

            id = R.id.iv_photo_one;
            ImageView ivPhotoOne = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoOne == null) {
                break missingId;
            }

            id = R.id.iv_photo_one_watermark;
            ImageView ivPhotoOneWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoOneWatermark == null) {
                break missingId;
            }

            id = R.id.iv_photo_two_1;
            ImageView ivPhotoTwo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoTwo1 == null) {
                break missingId;
            }

            id = R.id.iv_photo_two_2;
            ImageView ivPhotoTwo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoTwo2 == null) {
                break missingId;
            }

            id = R.id.iv_photo_two_watermark;
            ImageView ivPhotoTwoWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoTwoWatermark == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivShareFacebook;
            ImageView ivShareFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivShareFacebook == null) {
                break missingId;
            }

            id = R.id.ivShareInstagram;
            ImageView ivShareInstagram = ViewBindings.findChildViewById(rootView, id);
            if (ivShareInstagram == null) {
                break missingId;
            }

            id = R.id.ivShareTwitter;
            ImageView ivShareTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivShareTwitter == null) {
                break missingId;
            }

            id = R.id.ivShareWhatsapp;
            ImageView ivShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (ivShareWhatsapp == null) {
                break missingId;
            }

            id = R.id.iv_video_dot;
            ImageView ivVideoDot = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDot == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.photo_four_container;
            FrameLayout photoFourContainer = ViewBindings.findChildViewById(rootView, id);
            if (photoFourContainer == null) {
                break missingId;
            }

            id = R.id.photo_frame;
            FrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
            if (photoFrame == null) {
                break missingId;
            }

            // This lookup is typed to the project's own view class, so the layout must declare
            // that class for this id; a plain FrameLayout here would fail the assignment.
            id = R.id.photo_one_container;
            RoundedView photoOneContainer = ViewBindings.findChildViewById(rootView, id);
            if (photoOneContainer == null) {
                break missingId;
            }

            id = R.id.photo_tab_layout;
            TabLayout photoTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoTabLayout == null) {
                break missingId;
            }

            id = R.id.photo_two_container;
            FrameLayout photoTwoContainer = ViewBindings.findChildViewById(rootView, id);
            if (photoTwoContainer == null) {
                break missingId;
            }

            id = R.id.saveAndShareBtnLayout;
            ConstraintLayout saveAndShareBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveAndShareBtnLayout == null) {
                break missingId;
            }

            id = R.id.share_buttons_layout;
            LinearLayout shareButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareButtonsLayout == null) {
                break missingId;
            }

            id = R.id.sp_lottie_top;
            Space spLottieTop = ViewBindings.findChildViewById(rootView, id);
            if (spLottieTop == null) {
                break missingId;
            }

            // A Barrier is found like an ordinary view because ConstraintLayout helpers are still
            // child views with ids.
            id = R.id.tabTextsBarrier;
            Barrier tabTextsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (tabTextsBarrier == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_tap_to_remove;
            TextView tvTapToRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvTapToRemove == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.video_frame;
            FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoFrame == null) {
                break missingId;
            }

            id = R.id.video_play_view;
            VideoView videoPlayView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayView == null) {
                break missingId;
            }

            id = R.id.video_progress;
            ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            id = R.id.video_tab_layout;
            TabLayout videoTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoTabLayout == null) {
                break missingId;
            }

            id = R.id.video_watermark;
            View videoWatermark = ViewBindings.findChildViewById(rootView, id);
            if (videoWatermark == null) {
                break missingId;
            }

            id = R.id.watermark_demo_overlay;
            View watermarkDemoOverlay = ViewBindings.findChildViewById(rootView, id);
            if (watermarkDemoOverlay == null) {
                break missingId;
            }

            // This is the last required lookup; once it passes, every local holds a non-null view
            // of the expected type.
            id = R.id.watermark_lottie;
            LottieAnimationView watermarkLottie = ViewBindings.findChildViewById(rootView, id);
            if (watermarkLottie == null) {
                break missingId;
            }

            // The cast is the only check on the root's type. The arguments must stay in exactly
            // the constructor's parameter order, because nothing checks which view goes into which
            // slot.
            return new FragmentSaveAndShareBinding((FrameLayout) rootView, boomerangContainer,
                boomerangPlayView, boomerangProgress, contentLayout, dotsMidSpace,
                downloadSeperator, gifContainer, gifPlayView, gifProgress, ivBack, ivPhotoDot,
                ivPhotoFour1, ivPhotoFour2, ivPhotoFour3, ivPhotoFour4, ivPhotoFourWatermark,
                ivPhotoOne, ivPhotoOneWatermark, ivPhotoTwo1, ivPhotoTwo2, ivPhotoTwoWatermark,
                ivRefresh, ivShareFacebook, ivShareInstagram, ivShareTwitter, ivShareWhatsapp,
                ivVideoDot, llToolbar, photoFourContainer, photoFrame, photoOneContainer,
                photoTabLayout, photoTwoContainer, saveAndShareBtnLayout, shareButtonsLayout,
                spLottieTop, tabTextsBarrier, tvDownload, tvPhoto, tvShare, tvTapToRemove, tvVideo,
                videoContainer, videoFrame, videoPlayView, videoProgress, videoTabLayout,
                videoWatermark, watermarkDemoOverlay, watermarkLottie);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry name, so the message shows a readable resource name instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means the binding is all or nothing: callers either get every field filled
        // with a non-null view or get no instance at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
