/*
 * Checks the minimum buffer size for 640×480 frames in the RGB and BGR fourccs.
 */
package us.dorvobex.sdk.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Buffer sizes for frames of each fourcc. */
public class FourCCTest {

    @Test
    public void rgbFramesHoldEveryByteOfEachPixel() {
        // Three bytes per pixel: 640 × 480 × 3 = 921,600.
        assertEquals(640 * 480 * 3, FourCC.calculateMiniumBufferSizeFor(FourCC.RGB3, 640, 480));
        assertEquals(640 * 480 * 3, FourCC.calculateMiniumBufferSizeFor(FourCC.BGR3, 640, 480));
        // Four bytes per pixel: 640 × 480 × 4 = 1,228,800.
        assertEquals(640 * 480 * 4, FourCC.calculateMiniumBufferSizeFor(FourCC.RGB4, 640, 480));
        assertEquals(640 * 480 * 4, FourCC.calculateMiniumBufferSizeFor(FourCC.BGR4, 640, 480));
    }
}
