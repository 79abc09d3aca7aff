package de.tortanix.bela.markant;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "de.tortanix.bela.markant";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "publishMarkantProduction";

  public static final String FLAVOR_brand = "markant";

  public static final String FLAVOR_environment = "production";

  public static final String FLAVOR_mode = "publish";

  public static final boolean PRODUCTION = true;

}
