/*
 * Stand-in for loading the native libraries (libUtilZip, libXyclops, libSIPMod and the codec/media
 * libraries), which cannot be had here. Registering this shadow makes Robolectric instrument
 * LibraryLoader, and in instrumented classes Robolectric turns System.loadLibrary into a no-op
 * (AndroidInterceptors.NoOpInterceptor), so every library reads as loaded; the shadows beside this
 * one supply the native methods those libraries export. LibraryLoader itself runs as written.
 */
package us.dorvobex.sdk.service;

import org.robolectric.annotation.Implements;

@Implements(LibraryLoader.class)
public class ShadowLibraryLoader {
}
