package us.dorvobex.sdk.service;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.util.Text;

class CodecProviders {
    /**
     * Module handle passed to every Debug.trace call in this class, registered once when the class
     * is initialised.
     */
    private static final int tTrace = Debug.registerTraceModule("CodecProviders");
    /**
     * Features probed for each accepted MIME type by printAvailableCodecs, in this array order;
     * each is checked with isFeatureSupported and, only if supported, with isFeatureRequired.
     */
    private static final String[] CODEC_FEATURES = new String[] {
            MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback,
            MediaCodecInfo.CodecCapabilities.FEATURE_DynamicTimestamp,
            MediaCodecInfo.CodecCapabilities.FEATURE_EncodingStatistics,
            MediaCodecInfo.CodecCapabilities.FEATURE_FrameParsing,
            "intra-refresh",
            MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency,
            MediaCodecInfo.CodecCapabilities.FEATURE_MultipleFrames,
            MediaCodecInfo.CodecCapabilities.FEATURE_PartialFrame,
            MediaCodecInfo.CodecCapabilities.FEATURE_QpBounds,
            MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback,
            MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback,
    };

    // Device models whose codecs are limited regardless of provider
    private static final ModelLimit[] MODEL_BLOCKLIST = {
            new ModelLimit("SM-T550", 0),
            new ModelLimit("SM-T357T", 0),
            new ModelLimit("SM-T705", 0),

            new ModelLimit("SM-J100VPP", 0),
            new ModelLimit("SM-S920L", 0),
            new ModelLimit("VT-TAB07-RK-TM-FP-GEN2", 0),
            new ModelLimit("rk3368H_64", 0),
            new ModelLimit("Telmate AOSP on Flo", 0),

            new ModelLimit("101P53C", 0),

            new ModelLimit("park", 0),
            new ModelLimit("XS", 0),
            new ModelLimit("KFTBWI", 0),
    };

    /**
     *  Encoder/decoder provider limits, keyed by MIME type. The "video/*" entries apply to every video type
     *  and are checked before the type specific entries.
     */
    private static final Map<String,ProviderLimit[]> PROVIDER_MAP;
    private static ProviderLimit[] getProviderListFor(String mimeType) {
        ProviderLimit[] listEntry = PROVIDER_MAP.get(mimeType);
        Debug.trace(tTrace, Debug.Level.VERBOSE, "getProviderListFor('" + mimeType + "') => " + (listEntry == null ? 0 : listEntry.length) + " entries");
        return listEntry != null ? listEntry : new ProviderLimit[0];
    }

    static {
        // Filled only here, during class initialisation; nothing in the class writes to the map
        // later.
        PROVIDER_MAP = new HashMap<>();

        // Generic video entries are searched before the type specific ones, so a provider matched
        // here never reaches the AVC or HEVC lists. Order inside the array matters too: the
        // catch-all "^c2\\..*$" sits last so that "c2.android." names hit the earlier entry.
        // Example: "c2.android.avc.decoder" matches the first entry and yields 0, while
        // "c2.example.avc.decoder" falls through to the last entry and yields -1.
        PROVIDER_MAP.put("video/*", new ProviderLimit[] {
                //  Software codecs
                new ProviderLimit("^c2\\.android\\..*$", true, 0, null),

                new ProviderLimit("^omx\\.google\\..*$", true, 0, null),
                new ProviderLimit("^omx\\.sec\\..*$", true, 0, null),

                //  Hardware codecs
                new ProviderLimit("^c2\\..*$", true, -1, null), // Last in list, since c2.android is checked first
        });

        PROVIDER_MAP.put(MediaFormat.MIMETYPE_VIDEO_AVC, new ProviderLimit[] {
                //  Snapdragon
                new ProviderLimit("OMX\\.qcom\\..*", true),

                //  Samsung Exynos
                new ProviderLimit("OMX\\.Exynos\\..*", true),

                //  nVidia
                new ProviderLimit("OMX\\.Nvidia\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("SHIELD Android TV", 0x1F)
                }),

                //  Rockchip
                new ProviderLimit("OMX\\.rk\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("rk3188", 0x0D),
                }),

                //  Amlogic
                new ProviderLimit("OMX\\.amlogic\\..*", true, 0x0D, null),

                //  MediaTek
                new ProviderLimit("OMX\\.MTK\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("^KF\\w+W(A|I)$", 0x1f, true),
                        new ModelLimit("Lenovo TB3-X70F", 0x1f),
                        new ModelLimit("P1502", 0x1F),
                }),

                //  TI Ducati
                new ProviderLimit("OMX\\.TI\\.DUCATI1\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("CP-DX70", 0x0d),
                }),
        });

        // Same scheme as AVC, but the MediaTek entry defaults to 0 and gives -1 only for models
        // matching "^SM-A\\d+.*", while the listed Snapdragon models are pinned to 0. Example: an
        // "OMX.MTK." HEVC codec on model "SM-A10X" yields -1, on any non-matching model 0.
        PROVIDER_MAP.put(MediaFormat.MIMETYPE_VIDEO_HEVC, new ProviderLimit[] {
                //  Snapdragon
                new ProviderLimit("OMX\\.qcom\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("Pixel 2", 0),
                        new ModelLimit("^Portal.*", 0, true),
                }),

                //  Samsung Exynos
                new ProviderLimit("OMX\\.Exynos\\..*", true),

                //  nVidia
                new ProviderLimit("OMX\\.Nvidia\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("SHIELD Android TV", 0x1F)
                }),

                //  MediaTek encoders/decoders
                new ProviderLimit("OMX\\.MTK\\..*", true, 0x0, new ModelLimit[] {
                        new ModelLimit("^SM-A\\d+.*", -1, true),
                }),

                //  Rockchip
                new ProviderLimit("OMX\\.rk\\..*", true, -1, new ModelLimit[] {
                        new ModelLimit("rk3188", 0x0D),
                        new ModelLimit("rk3566", 0x0),
                }),
        });
    }

    /**
     * One row of a provider table: a name pattern for decoders and one for encoders, a default
     * level, and optional per-model overrides that take precedence over that default.
     */
    private static class ProviderLimit {
        final String decoderProvider;
        final String encoderProvider;
        final int maxProfileLevel;
        final ModelLimit[] limitedModels;
        /**
         * Applies to both names; when false, names are compared exactly, ignoring case.
         */
        final boolean isRegex;

        //  Same pattern for both decoder and encoder
        ProviderLimit(String matchOnBothEncoders, boolean bRegex) {
            // Delegates with level -1 and no model overrides, so getProfileLevelFor on such an
            // entry always returns -1.
            this(matchOnBothEncoders, matchOnBothEncoders, bRegex, -1, null);
        }

        ProviderLimit(String matchOnBothEncoders, boolean bRegex, int maxProfileLevel, ModelLimit[] limitedModels) {
            this(matchOnBothEncoders, matchOnBothEncoders, bRegex, maxProfileLevel, limitedModels);
        }

        //  Separate decoder and encoder names, matched exactly
        ProviderLimit(String matchOnDecoder, String matchOnEncoder) {
            this(matchOnDecoder, matchOnEncoder, false, -1, null);
        }

        ProviderLimit(String matchOnDecoder, String matchOnEncoder, int maxProfileLevel, ModelLimit[] limitedModels) {
            this(matchOnDecoder, matchOnEncoder, false, maxProfileLevel, limitedModels);
        }

        ProviderLimit(String matchOnDecoder, String matchOnEncoder, boolean bRegex, int maxProfileLevel, ModelLimit[] limitedModels) {
            this.decoderProvider = matchOnDecoder;
            this.encoderProvider = matchOnEncoder;
            this.isRegex = bRegex;
            this.maxProfileLevel = maxProfileLevel;
            this.limitedModels = limitedModels;
        }

        /**
         * Picks the encoder or decoder pattern by isEncoder, then matches the whole provider
         * string, ignoring case. The pattern is compiled on each call; a bad pattern is traced and
         * counts as no match, so the caller moves on to the next entry instead of failing. Because
         * matches() needs the full string, "OMX\\.qcom\\..*" accepts "omx.qcom.video.decoder.avc"
         * but not "x.OMX.qcom.a".
         */
        public boolean providerMatches(String provider, boolean isEncoder) {
            String matchWith = isEncoder ? encoderProvider : decoderProvider;
            if (isRegex) {
                try {
                    Pattern pattern = Pattern.compile(matchWith, Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(provider).matches();
                } catch (PatternSyntaxException e) {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Could not use provider pattern match:" + e);
                    return false;
                }
            } else {
                // Exact comparison ignores case; a null provider throws NullPointerException from
                // equalsIgnoreCase.
                return provider.equalsIgnoreCase(matchWith);
            }
        }

        /**
         * Scans the overrides in array order and returns the first matching model's level, so an
         * earlier broad pattern shadows later entries; with no overrides or no match it falls back
         * to the entry's own default.
         */
        public int getProfileLevelFor() {
            if (limitedModels != null) {
                for (ModelLimit limit : limitedModels) {
                    if (limit.modelMatches()) {
                        Debug.trace( tTrace,Debug.Level.RESULT,
                                "Model('" + Build.MODEL + "') matched --> " + limit.maxProfileLevel);
                        return limit.maxProfileLevel;
                    }
                }
            }
            return maxProfileLevel;
        }
    }

    /**
     * A device model selector with its level, used both in the global blocklist and as
     * per-provider overrides. It is always compared against Build.MODEL of the running device,
     * never a passed-in value.
     */
    private static class ModelLimit {
        final String model;
        final int maxProfileLevel;
        final boolean bRegex;

        ModelLimit(String model, int maxProfileLevel, boolean bRegex) {
            this.model = model;
            this.bRegex = bRegex;
            this.maxProfileLevel = maxProfileLevel;
        }

        ModelLimit(String model, int maxProfileLevel) {
            this(model, maxProfileLevel, false);
        }

        /**
         * Regex selectors must match the whole Build.MODEL ignoring case, so "^KF\\w+W(A|I)$"
         * matches "KFTBWI" with \\w+ taking "TB"; plain selectors use equalsIgnoreCase, so "park"
         * also matches "PARK". An invalid pattern is traced and counts as no match.
         */
        boolean modelMatches() {
            if (bRegex) {
                try {
                    Pattern pattern = Pattern.compile(model, Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(Build.MODEL).matches();
                } catch (PatternSyntaxException e) {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Could not use model pattern match for '" + Build.MODEL + "' " + e);
                    return false;
                }
            } else {
                return Build.MODEL.equalsIgnoreCase(model);
            }
        }

    }

    /**
     * True unless the provider is one of Android's software codec families.
     */
    static boolean isHardwareAcceleratedCodec(final String provider) {
       // Locale.ROOT keeps the lowering independent of the device language, so the prefix checks
       // behave the same under locales with special case rules. A null provider throws here.
       String lowProvider = provider.toLowerCase(Locale.ROOT);
        // Only these three prefixes are treated as software; every other name is reported as
        // hardware. "c2.android" has no trailing dot, so it also covers names such as
        // "c2.androidx".
        return !lowProvider.startsWith("omx.google.") && !lowProvider.startsWith("omx.sec.")
                && !lowProvider.startsWith("c2.android");
    }

    /**
     * Maximum profile level allowed for the given codec provider and MIME type; blocklisted models
     * are checked first, then the generic and the type specific provider lists. 0 when nothing matches.
     */
    static int getProfileLevelFor(String codecProviderName, final String mimeType, boolean isEncoder) {

        // The blocklist wins over every provider entry: a listed model gets its level whatever the
        // codec or MIME type. Example: on a device whose Build.MODEL is "KFTBWI", an OMX.MTK AVC
        // codec returns 0 here and never reaches the MediaTek override whose pattern matches the
        // same model.
        for (ModelLimit limit : MODEL_BLOCKLIST) {
            if (limit.modelMatches()) {
                Debug.trace(tTrace, Debug.Level.WARN, "      Model '" + Build.MODEL + "' is " + (limit.bRegex ? "wildcard matched" : "exactly matched") + ". So, limited to " + limit.maxProfileLevel);
                return limit.maxProfileLevel;
            }
        }

        String type = mimeType.substring(0, mimeType.indexOf('/')) + "/*";

        //  Default limitations
        for (ProviderLimit providerLimit : getProviderListFor(type)) {
            // The first match in array order returns; the trace and the return each call
            // getProfileLevelFor, so the model overrides are evaluated twice.
            if (providerLimit.providerMatches(codecProviderName, isEncoder)) {
                Debug.trace(tTrace, Debug.Level.RESULT,
                        "Matched('" + codecProviderName + "' in '" + type + "') '" + (isEncoder ? providerLimit.encoderProvider : providerLimit.decoderProvider) + "', limit = " + providerLimit.getProfileLevelFor());
                return providerLimit.getProfileLevelFor();
            }
        }

        //  Specific limitations
        for (ProviderLimit providerLimit : getProviderListFor(mimeType)) {
            // Reached only when no generic entry matched, for example for
            // "OMX.qcom.video.decoder.avc" under "video/avc".
            if (providerLimit.providerMatches(codecProviderName, isEncoder)) {
                Debug.trace(tTrace, Debug.Level.RESULT,
                        "Matched('" + codecProviderName + "' in '" + mimeType + "') '" + (isEncoder ? providerLimit.encoderProvider : providerLimit.decoderProvider) + "', limit = " + providerLimit.getProfileLevelFor());
                return providerLimit.getProfileLevelFor();
            }
        }
        Debug.trace(tTrace, Debug.Level.WARN, "Not matched '" + codecProviderName + "', limit = 0");
        // Software codecs also get 0 from the generic table, so the value alone does not show
        // whether the provider was listed.
        return 0;
    }

    /**
     * For each platform codec whose type list CodecConstants.anyMimeTypeSupported accepts, writes
     * its name, role and per-type capabilities to the trace log at ALWAYS level. It only reads
     * MediaCodecList and keeps no state.
     */
    public static void printAvailableCodecs() {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "Available Codecs. Accepting " + Text.flattenList(CodecConstants.CODEC_MIME_LIST.toArray()));
        for (int index = 0; index < MediaCodecList.getCodecCount(); index++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(index);
            String[] types = codecInfo.getSupportedTypes();
            if (CodecConstants.anyMimeTypeSupported(types)) {
                Debug.trace(tTrace, Debug.Level.ALWAYS, " " + (codecInfo.isEncoder() ? " Encoder('" : " Decoder('") + codecInfo.getName() + "', supports " + Text.flattenList(types) + ")");
                // isAlias, getCanonicalName, isVendor and isHardwareAccelerated exist only from
                // API 29, hence the guard; older devices just omit these lines.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (codecInfo.isAlias()) {
                        Debug.trace(tTrace, Debug.Level.ALWAYS, "              Alias of: '" + codecInfo.getCanonicalName() + "'");
                    }
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "            Codec Type: " + (codecInfo.isVendor() ? "Vendor" : "Android") + (codecInfo.isHardwareAccelerated() ? " Hardware" : " Software"));
                }

                for (String type : types) {
                    // A codec may list types outside CODEC_MIME_LIST; only listed types are
                    // expanded.
                    if (CodecConstants.CODEC_MIME_LIST.contains(type)) {
                        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(type);
                        StringBuilder stringBuilder = new StringBuilder();

                        // The per-type header appears only when a codec supports several types, so
                        // single type codecs keep a flatter log.
                        if (types.length > 1) {
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "    MimeType['" + type + "']..");
                        }

                        // Audio types skip this line; colour formats are printed only for video
                        // and image types.
                        if (type.startsWith("video") || type.startsWith("image")) {
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "        Colour Formats: " + CodecConstants.toColorFormatNames(capabilities.colorFormats));
                        }

                        for (String feature : CODEC_FEATURES) {
                            if (capabilities.isFeatureSupported(feature)) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append(", ");
                                }
                                stringBuilder.append(feature);
                                // Checked only for supported features, giving entries such as
                                // "adaptive-playback (required)".
                                if (capabilities.isFeatureRequired(feature)) {
                                    stringBuilder.append(" (required)");
                                }
                            }
                        }

                        Debug.trace(tTrace, Debug.Level.ALWAYS, "              Features: " + stringBuilder);
                        // getMaxSupportedInstances needs API 23.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "         Max Instances: <= " + capabilities.getMaxSupportedInstances());
                        }
                        MediaCodecInfo.AudioCapabilities audioCapabilities = capabilities.getAudioCapabilities();
                        if (audioCapabilities != null) {
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "        Bit Rate Range: " + audioCapabilities.getBitrateRange().getLower() + " <= " + audioCapabilities.getBitrateRange().getUpper());
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "              Channels: 1 <= " + audioCapabilities.getMaxInputChannelCount());
                            Range<Integer>[] sampleRateRanges = audioCapabilities.getSupportedSampleRateRanges();
                            // With no ranges, the discrete rate list is printed instead; if that
                            // is null too, no rate line is printed.
                            if (sampleRateRanges == null) {
                                // Support via legacy API
                                int[] legacy = audioCapabilities.getSupportedSampleRates();
                                if (legacy != null) {
                                    Debug.trace(tTrace, Debug.Level.ALWAYS, "          Sample Rates: " + Text.flattenList(legacy));
                                }
                            } else {
                                // The builder still holds the feature list, so it must be cleared
                                // first, or the rates would be appended after the features.
                                stringBuilder.delete(0, stringBuilder.length());
                                for (Range<Integer> rateRange : sampleRateRanges) {
                                    if (stringBuilder.length() > 0) {
                                        stringBuilder.append(", ");
                                    }
                                    stringBuilder.append("(");
                                    stringBuilder.append(rateRange.getLower());
                                    stringBuilder.append(" <= ");
                                    stringBuilder.append(rateRange.getUpper());
                                    stringBuilder.append(")");
                                }
                                Debug.trace(tTrace, Debug.Level.ALWAYS, "    Sample Rate Ranges: " + stringBuilder);
                            }
                        }
                        MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                        // Widths and heights print as (min <= max / alignment), for example (2 <=
                        // 1920 / 2), followed by the frame rate range.
                        if (videoCapabilities != null) {
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "        Bit Rate Range: " + videoCapabilities.getBitrateRange().getLower() + " <= " + videoCapabilities.getBitrateRange().getUpper());
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "      Dimension Ranges: ("
                                    + videoCapabilities.getSupportedWidths().getLower()
                                    + " <= " + videoCapabilities.getSupportedWidths().getUpper() + " / " + videoCapabilities.getWidthAlignment() + ")"
                                    + " x "
                                    + "(" + videoCapabilities.getSupportedHeights().getLower()
                                    + " <= " + videoCapabilities.getSupportedHeights().getUpper() + " / " + videoCapabilities.getHeightAlignment() + ")"
                                    + " at "
                                    + "(" + videoCapabilities.getSupportedFrameRates().getLower()
                                    + " <= " + videoCapabilities.getSupportedFrameRates().getUpper() + ")");
                        }

                        MediaCodecInfo.EncoderCapabilities encoderCapabilities = capabilities.getEncoderCapabilities();
                        // getEncoderCapabilities returns null for decoders, so this block runs
                        // only for encoders.
                        if (encoderCapabilities != null) {
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "        Bit Rate Modes:"
                                    + (encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR) ? " VBR" : "")
                                    + (encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR) ? " CBR" : "")
                                    + (encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ) ? " CQ" : ""));
                            Debug.trace(tTrace, Debug.Level.ALWAYS, "      Complexity Range: " + encoderCapabilities.getComplexityRange().getLower() + " <= " + encoderCapabilities.getComplexityRange().getUpper());
                            // getQualityRange needs API 28.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                Debug.trace(tTrace, Debug.Level.ALWAYS, "         Quality Range: " + encoderCapabilities.getQualityRange().getLower() + " <= " + encoderCapabilities.getQualityRange().getUpper());
                            }
                        }

                    }
                }
            }
        }
    }

}
