/*
 * Holds codec constants (vendor color-format values, codec MIME types and profile-level values)
 * and the helpers that use them. One helper checks MIME lists against the supported set, and
 * another maps color formats to FourCC codes. The rest turn color-format integers into readable
 * text by reflection. That lookup searches this class's public COLOR_ fields first and falls back
 * to the platform's MediaCodecInfo.CodecCapabilities COLOR_Format fields.
 */
package us.dorvobex.sdk.service;

import android.media.MediaCodecInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import us.dorvobex.sdk.api.FourCC;

class CodecConstants
{
    static final               int    COLOR_TI_FormatYUV420PackedSemiPlanar         = 0x7f000100; //2130706688
    public static final        int    COLOR_TI_FormatYUV420PackedSemiPlanarInterlaced         = 0x7f000001; //2130706433
    public static final        int    COLOR_AMLogic_FormatUV420SemiPlanar         = 842094158;
    public static final        int    COLOR_QCOM_FormatYUV420SemiPlanar         = 0x7FA30C00; //2141391872
    /**
     * Both this and the next value are offsets from the QCOM semi-planar value, so changing that
     * base shifts them too.
     */
    public static final        int    COLOR_QCOM_FormatYUV420SemiPlanar32m         = COLOR_QCOM_FormatYUV420SemiPlanar + 4;
    public static final        int    COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka         = COLOR_QCOM_FormatYUV420SemiPlanar + 3;
    
    public static final String MIME_AUDIO_OPUS         = "audio/opus";
    public static final String MIME_VIDEO_VP8         = "video/x-vnd.on2.vp8";
    public static final String MIME_VIDEO_VP9         = "video/x-vnd.on2.vp9";
    public static final String MIME_VIDEO_AV1         = "video/av01";
    public static final String MIME_VIDEO_H263         = "video/3gpp";
    public static final String MIME_VIDEO_H264         = "video/avc";
    public static final String MIME_VIDEO_H265         = "video/hevc";
    
    /**
     * Holds six video MIME types and one audio type, kept in a HashSet so membership checks are
     * constant-time lookups.
     */
    static final Set<String>   CODEC_MIME_LIST         = new HashSet<String>( Arrays.asList(
            CodecConstants.MIME_VIDEO_H263,
            CodecConstants.MIME_VIDEO_H264,
            CodecConstants.MIME_VIDEO_H265,
            CodecConstants.MIME_VIDEO_VP8,
            CodecConstants.MIME_VIDEO_VP9,
            CodecConstants.MIME_VIDEO_AV1,
            CodecConstants.MIME_AUDIO_OPUS
                                                                                         ) );
    
    public static final        int    PROFILE_LEVEL_DEFAULT         = -1;
    public static final        int    PROFILE_LEVEL_NONE         = 0;
    /**
     * An alias of PROFILE_LEVEL_DEFAULT, so both compare equal at -1.
     */
    public static final        int    PROFILE_LEVEL_AUTO                 = PROFILE_LEVEL_DEFAULT;
    public static final        int    PROFILE_LEVEL_CIF_30         = 13;
    public static final        int    PROFILE_LEVEL_VGA_30         = 22;
    public static final        int    PROFILE_LEVEL_720P_30         = 31;
    
    /**
     * A null or empty array returns false, and the method returns true on the first listed MIME
     * found in the set, without looking further.
     */
    static boolean anyMimeTypeSupported( String[] mimes )
    {
        if ( mimes != null )
        {
            for ( String mime : mimes )
            {
                if ( CODEC_MIME_LIST.contains( mime ) )
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * A separator is added only once the builder holds more than the opening brace, so two formats
     * give "{(a) NAME, (b) NAME}" and an empty array gives "{}".
     */
    static String toColorFormatNames( final int[] colorFormats )
    {
        final StringBuilder result = new StringBuilder();
        result.append( "{" );
        for ( final int colorFormat : colorFormats )
        {
            if ( result.length() > 1 )
            {
                result.append( ", " );
            }
            result.append( toColorFormatName( colorFormat ) );
        }
        result.append( "}" );
        
        return result.toString();
    }
    
    // Maps a MediaCodec color format to its FourCC value, or 0 if unknown
    static int getFourCCForFormat( int colorFormat )
    {
        // The standard, TI packed and both QCOM semi-planar layouts all map to NV12. The
        // interlaced TI, AMLogic and tiled QCOM values fall through to 0 like any unknown value.
        switch (  colorFormat )
        {
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitRGB888:
                return FourCC.RGB3;
                
            case MediaCodecInfo.CodecCapabilities.COLOR_Format24bitBGR888:
                return FourCC.BGR3;
                
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitBGRA8888:
                return FourCC.BGR4;
                
            case MediaCodecInfo.CodecCapabilities.COLOR_Format32bitARGB8888:
                return FourCC.RGB4;
                
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return FourCC.I420;
                
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case CodecConstants.COLOR_TI_FormatYUV420PackedSemiPlanar:
            case CodecConstants.COLOR_QCOM_FormatYUV420SemiPlanar:
            case CodecConstants.COLOR_QCOM_FormatYUV420SemiPlanar32m:
                return FourCC.NV12;
                
            default:
                return 0;
        }
    }

    static String toColorFormatName( final int n )
    {
        StringBuilder result = new StringBuilder();

        // Values below 0x7F000000, negative ones included, print in decimal, and higher values
        // print in hex. For example, 21 gives "(21)" and 0x7FA30C00 gives "(0x7fa30c00)".
        if ( n < 0x7F000000 )
        {
            result.append( "(" );
            result.append( n );
            result.append( ")" );
        }
        else
        {
            result.append( "(0x");
            result.append( Integer.toHexString( n ) );
            result.append( ")" );
        }

        {
            // getFields yields only public fields, so matching covers public static fields of this
            // class. The first COLOR_ name with an equal value is returned at once, so local names
            // take priority over platform names for the same number.
            Field[] fields = CodecConstants.class.getFields();
            for ( Field field : fields )
            {
                if ( ( field.getModifiers() & Modifier.STATIC ) == 0 )
                {
                    continue;
                }
                Class<?> type = field.getType();
                // This passes only for primitive int fields, so boxed Integer or other field types
                // are skipped.
                if ( !int.class.isAssignableFrom( type ) )
                {
                    continue;
                }
                String name = field.getName();
                if ( name.startsWith( "COLOR_" ) )
                {
                    try
                    {
                        if ( field.getInt( null ) == n )
                        {
                            result = result.append( " " );
                            result = result.append( name );
                            return result.toString();
                        }
                    }
                    catch ( Exception e )
                    {
                        // A reflection failure is printed and the scan moves on to the next field
                        // rather than aborting the lookup.
                        e.printStackTrace();
                    }
                }
            }
        }

        // Couldn't find a match, let's see if it is a prefixed MediaCodecInfo constant
        Field[] fields = MediaCodecInfo.CodecCapabilities.class.getFields();
        // The fallback keeps the first platform COLOR_Format name with a matching value. If none
        // matches, the result is just the bracketed number.
        for ( Field field : fields )
        {
            if ( ( field.getModifiers() & Modifier.STATIC ) == 0 )
            {
                continue;
            }
            Class<?> type = field.getType();
            if ( !int.class.isAssignableFrom( type ) )
            {
                continue;
            }
            String name = field.getName();
            if ( name.startsWith( "COLOR_Format" ) )
            {
                try
                {
                    if ( field.getInt( null ) == n )
                    {
                        result.append( " " );
                        result.append( name );
                        break;
                    }
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }
}
