package us.dorvobex.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Build constants of the sdk module (written the way the Android build generates BuildConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "us.dorvobex.sdk";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final AtomicBoolean UNIT_TEST = new AtomicBoolean(false);
}
