package de.tortanix.bela;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "markantProductionPublish";

  public static final String FLAVOR_mode = "publish";

  public static final String FLAVOR_environment = "production";

  public static final String FLAVOR_brand = "markant";

  public static final String APPLICATION_ID = "de.tortanix.bela.markant";

  public static final int VERSION_CODE = 60;

  public static final String VERSION_NAME = "5.0.27";

  public static final boolean DEV_MODE = false;

  public static final boolean PRODUCTION = true;
}
