/*
 * Gives the dependency graph the result of SignUpViewModel_HiltModules.KeyModule.provide as a
 * boxed Boolean, through one shared factory.
 */
package de.tortanix.user.feature.account.signup;

import dagger.internal.Factory;

public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Made on the first create call, since InstanceHolder loads only then; later calls return the
     * same object.
     */
    static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
