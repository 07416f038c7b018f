package us.dorvobex.sdk.service;

import android.graphics.Color;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.SDKResult;

/**
 * Service API for the engine's video overlay: present only when the video libraries are loaded,
 * and the conversion of Android colours to the engine's colour layout used by the overlay draw
 * calls of JAPI.
 */
class VideoOverlayAPI extends ServiceAPI {

    /**
     * The libraries are loaded once, when the class loads. After a failed load, every construction
     * throws, not only the first.
     */
    private static final LibraryLoader sJNILoader = new LibraryLoader(new String[]{"Xyclops", "VideoMod"}).loadAllLibraries();

    VideoOverlayAPI() throws APIException {
        if (!sJNILoader.areAllLibrariesLoaded()) {
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        }
    }

    /**
     * Android colours are 0xAARRGGBB; the engine keeps its pixels as R, G, B, A bytes, which read
     * as 0xAABBGGRR, so red and blue change places.
     */
    static int androidColorToXyclopsColor(int color) {
        // For example, half-transparent red 0x80FF0000 becomes 0x800000FF.
        return (Color.alpha(color) << 24) | (Color.blue(color) << 16) | (Color.green(color) << 8) | Color.red(color);
    }

    @Override
    public void release() {
    }

    @Override
    public void onDestroy() {
    }
}
