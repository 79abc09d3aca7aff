/*
 * Creates GenerateUiCodeUseCase objects for Dagger. The use case takes no dependencies, so create
 * hands out one stateless factory held in a nested class, while every get still returns a new use
 * case.
 */
package de.tortanix.wallet.feature.checkout.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateUiCodeUseCase_Factory implements Factory<GenerateUiCodeUseCase> {
  @Override
  public GenerateUiCodeUseCase get() {
    return newInstance();
  }

  public static GenerateUiCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateUiCodeUseCase newInstance() {
    return new GenerateUiCodeUseCase();
  }

  private static final class InstanceHolder {
    static final GenerateUiCodeUseCase_Factory INSTANCE = new GenerateUiCodeUseCase_Factory();
  }
}
