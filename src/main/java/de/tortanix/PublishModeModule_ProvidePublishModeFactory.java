/*
 * Supplies ApplicationMode by taking a PublishMode from the held provider and passing it through
 * PublishModeModule.INSTANCE.providePublishMode. create builds the factory, and get resolves the
 * provider on each call.
 */
package de.tortanix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.app.ApplicationMode;

public final class PublishModeModule_ProvidePublishModeFactory implements Factory<ApplicationMode> {
  private final Provider<PublishMode> modeProvider;

  private PublishModeModule_ProvidePublishModeFactory(Provider<PublishMode> modeProvider) {
    this.modeProvider = modeProvider;
  }

  @Override
  public ApplicationMode get() {
    return providePublishMode(modeProvider.get());
  }

  public static PublishModeModule_ProvidePublishModeFactory create(
      Provider<PublishMode> modeProvider) {
    return new PublishModeModule_ProvidePublishModeFactory(modeProvider);
  }

  public static ApplicationMode providePublishMode(PublishMode mode) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null ApplicationMode.
    return Preconditions.checkNotNullFromProvides(PublishModeModule.INSTANCE.providePublishMode(mode));
  }
}
