package com.sytalor.library;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The AIDL interface of ConfigurationCheckerService. Its Stub and Proxy are the ones in
 * ConfigurationCheckerService2 (same descriptor and transaction codes); this type adds
 * asInterface, which turns the binder handed to a ServiceConnection into this interface.
 */
public interface IConfigurationCheckerService extends ConfigurationCheckerService2 {

  abstract class Stub extends ConfigurationCheckerService2.Stub implements IConfigurationCheckerService {

    /**
     * The local object when the service runs in this process, a Proxy over the binder otherwise.
     */
    public static IConfigurationCheckerService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface local = obj.queryLocalInterface("com.sytalor.library.IConfigurationCheckerService");
      if (local instanceof IConfigurationCheckerService) {
        return (IConfigurationCheckerService) local;
      }
      return new Proxy(obj);
    }

    static final class Proxy extends ConfigurationCheckerService2.Stub.Proxy implements IConfigurationCheckerService {
      Proxy(IBinder remote) {
        super(remote);
      }
    }
  }
}
