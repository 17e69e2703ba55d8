/*
 * Keeps the save-and-share screen's state as LiveData: the chosen photo or video mode, its
 * sub-mode, and the paths of the generated video, GIF and boomerang. createVideo and
 * createBoomerang first build an ordered list of image paths, then launch on viewModelScope and
 * call MediaExporter on the IO dispatcher. The resulting paths are published back through the
 * setters. In createVideo the steps run in sequence, so gifPath is set only after videoPath.
 */
package com.pj.portraitaiartist.oldpainting.ui.saveandshare

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import media.MediaExporter
import com.pj.portraitaiartist.oldpainting.ui.PortraitStyle
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveAndShareViewModel: ViewModel() {

    //Editing mode
    enum class PhotoVideoMode{
        PHOTO,
        VIDEO
    }

    //Enum for photo sub mode
    //If editing mode is photo
    enum class PhotoSubMode{
        ONE, TWO, FOUR
    }



    //Enum for video sub mode
    //If editing mode is video
    enum class VideoSubMode{
        VIDEO, GIF, BOOMERANG
    }

    private val _photoVideoMode = MutableLiveData<PhotoVideoMode>(PhotoVideoMode.PHOTO)
    val photoVideoMode:LiveData<PhotoVideoMode> = _photoVideoMode

    private val _photoSubMode = MutableLiveData<PhotoSubMode>(PhotoSubMode.ONE)
    val photoSubMode:LiveData<PhotoSubMode> = _photoSubMode


    /**
     * Unlike the two modes above, which start as PHOTO and ONE, this has no initial value, so
     * observers get nothing until setVideoSubMode is called.
     */
    private val _videoSubMode = MutableLiveData<VideoSubMode>()
    val videoSubMode:LiveData<VideoSubMode> = _videoSubMode


    private val _videoPath = MutableLiveData<String>()
    val videoPath:LiveData<String> = _videoPath

    private val _boomerangPath = MutableLiveData<String>()
    val boomerangPath:LiveData<String> = _boomerangPath

    private val _gifPath = MutableLiveData<String>()
    val gifPath:LiveData<String> = _gifPath


    fun setPhotoVideoMode(mode: PhotoVideoMode){
        _photoVideoMode.value = mode
    }

    fun setPhotoSubMode(mode: PhotoSubMode){
        _photoSubMode.value = mode
    }

    fun setVideoSubMode(mode: VideoSubMode){
        _videoSubMode.value = mode
    }

    /**
     * These setters accept null, which clears the path for observers; they assign value, so they
     * must be called on the main thread.
     */
    fun setVideoPath(path:String?){
        _videoPath.value = path
    }

    fun setBoomerangPath(path:String?){
        _boomerangPath.value = path
    }

    fun setGifPath(path:String?){
        _gifPath.value = path
    }


    //Retrieve ordered path list
    //of selected images
    private fun getSubArrToIndex(files:Array<File>, index:Int, menuItem: PortraitStyle): List<String> {

        var result: MutableList<String> = mutableListOf()

        //Stylish: first image, then the images from the middle towards index
        if(menuItem == PortraitStyle.STYLISH){
            // The first image always leads the stylish list, even when index is 0, in which case
            // it is the only entry.
            result.add(files[0].absolutePath)

            if(index != 0){
                // With 7 files, middle is 3: index 1 gives range 3 downTo 1, so paths 0,3,2,1;
                // index 5 gives 4..5, so paths 0,4,5, skipping the middle itself.
                val middle = (files.size - 1) / 2
                val range = if (index <= middle) middle downTo index else (middle + 1)..index
                for(i in range){
                    result.add(files[i].absolutePath)
                }
            }
        }else{
            // Other styles take files 0 through index inclusive; an index past the array end makes
            // sliceArray throw.
            result =
                    files
                            .sliceArray(0..index)
                            .map{it.absolutePath}
                            .toMutableList()
        }

        return result

    }

    fun createBoomerang(context: Context, files:Array<File>?, index:Int, menuItem: PortraitStyle, isFront:Boolean){



        // A null array does nothing, leaving the previous path unchanged.
        if(files != null) {
            val paths = getSubArrToIndex(files, index, menuItem)

            viewModelScope.launch {
                val path = createBoomerangFromFiles(context, paths, isFront)
                setBoomerangPath(path)
            }
        }

    }

    fun createVideo(context: Context, files:Array<File>?, index:Int, menuItem: PortraitStyle, isFront:Boolean){



        if(files != null) {
            val paths = getSubArrToIndex(files, index, menuItem)

            viewModelScope.launch {
                val path = createVideoFromFiles(context, paths, isFront)
                setVideoPath(path)

                // The GIF is built from the video just produced, so it waits for
                // createVideoFromFiles to return.
                val gifPath = createGifFromVideo(context, path)
                setGifPath(gifPath)
            }
        }

    }

    /**
     * The export runs on the IO dispatcher, and the caller resumes in viewModelScope, which by
     * default is on the main thread, where the setters' value assignment is allowed.
     */
    private suspend fun createBoomerangFromFiles(context: Context, paths: List<String>, isFrontCamera:Boolean): String = withContext(Dispatchers.IO) {
        return@withContext MediaExporter.createBoomerang(context, paths, isFrontCamera)
    }

    private suspend fun createVideoFromFiles(context: Context, paths: List<String>, isFrontCamera:Boolean): String = withContext(Dispatchers.IO) {
        return@withContext MediaExporter.createMagicPhotoVideo(context, paths, isFrontCamera)
    }

    private suspend fun createGifFromVideo(context: Context, pathToVideo:String): String = withContext(Dispatchers.IO){
        return@withContext MediaExporter.createGif(context, pathToVideo)
    }
    
}
