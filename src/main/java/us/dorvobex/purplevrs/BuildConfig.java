/**
 * Build constants of the app module (what the Android build writes from its build type and flavour,
 * phoenix-general-production-release, and its buildConfigField lines).
 */
package us.dorvobex.purplevrs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "us.dorvobex.purplevrs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "phoenixGeneralProduction";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from buildConfigField
  public static final String company_name = "Dorvobex";
  public static final String[] allowed_user_platform_name = new String[] { "P3X" };
  public static final int device_type_id = 1;
  // Basic credentials of the PWS REST backend (AuthConfig, NetworkModule), as the backend stand-in's seed holds them
  public static final String pws_username = "phoenix-android";
  public static final String pws_password = "stand-in-secret";
}
