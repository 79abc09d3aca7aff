/*
 * Groups thin static wrappers over Android platform calls: telephony queries on a
 * TelephonyManager, field writes on BitmapFactory.Options, and constructors for
 * JobInfo.TriggerContentUri and Gainmap. Each method does one call or assignment on its argument
 * and adds no checks or caching, so a null argument fails with NullPointerException and any
 * exception the platform throws passes straight to the caller.
 */
package com.sytalor.library.internal;

import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Gainmap;
import android.net.Uri;
import android.telephony.TelephonyManager;

public final class ApiModelHelper
{

  /**
   * Each telephony wrapper from here down returns the manager's value unchanged, with no fallback
   * value when the call throws.
   */
  public static boolean isConcurrentVoiceAndDataSupported(android.telephony.TelephonyManager manager) {
    return manager.isConcurrentVoiceAndDataSupported();
  }

  public static String getTypeAllocationCode(android.telephony.TelephonyManager manager) {
    return manager.getTypeAllocationCode();
  }

  public static String getManufacturerCode(android.telephony.TelephonyManager manager){
   return manager.getManufacturerCode();
  }

    public static int getCarrierIdFromSimMccMnc(TelephonyManager manager) {
        return manager.getCarrierIdFromSimMccMnc();
    }

    public static int getActiveModemCount(TelephonyManager manager){
        return manager.getActiveModemCount();
    }

    public static int getSimCarrierId(TelephonyManager manager) {
        return manager.getSimCarrierId();
    }

    public static int getCardIdForDefaultEuicc(TelephonyManager manager) {return manager.getCardIdForDefaultEuicc();}

    public static String getNetworkSpecifier(TelephonyManager manager) {return manager.getNetworkSpecifier();}

    public static boolean isRttSupported(TelephonyManager manager) {return manager.isRttSupported();}

    /**
     * The three Options setters change the caller's object in place instead of returning a copy,
     * so the new value is seen by any later code that uses the same Options instance.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {options.inPreferredColorSpace = inPreferredColorSpace;}

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {options.outColorSpace = outColorSpace;}

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {return new JobInfo.TriggerContentUri(uri, flags);}


  public static void ensureLoaded() {

  }

  public static Gainmap createGainmap(Bitmap bitmap) {
    return new Gainmap(bitmap);
  }
}
