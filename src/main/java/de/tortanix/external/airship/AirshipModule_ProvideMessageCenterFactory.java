/*
 * Provides the Message Center object for injection. get() takes an Airship from its provider and
 * passes it to AirshipModule.INSTANCE.provideMessageCenter.
 */
package de.tortanix.external.airship;

import com.urbanairship.messagecenter.MessageCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AirshipModule_ProvideMessageCenterFactory implements Factory<MessageCenter> {
  private final Provider<Airship> airshipProvider;

  private AirshipModule_ProvideMessageCenterFactory(Provider<Airship> airshipProvider) {
    this.airshipProvider = airshipProvider;
  }

  @Override
  public MessageCenter get() {
    return provideMessageCenter(airshipProvider.get());
  }

  public static AirshipModule_ProvideMessageCenterFactory create(Provider<Airship> airshipProvider) {
    return new AirshipModule_ProvideMessageCenterFactory(airshipProvider);
  }

  public static MessageCenter provideMessageCenter(Airship airship) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(AirshipModule.INSTANCE.provideMessageCenter(airship));
  }
}
