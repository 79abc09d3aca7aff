/*
 * Supplies LoyaltySliderWidgetViewModel objects to the dependency graph from two providers, one
 * for the slider use case and one for the event logger. create stores both, and each get call
 * resolves the use case first, then the logger, and passes them through newInstance to the view
 * model constructor.
 */
package de.tortanix.slider.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.slider.domain.usecase.GetSliderUseCase;
import de.tortanix.slider.feature.SliderEventLogger;

public final class LoyaltySliderWidgetViewModel_Factory implements Factory<LoyaltySliderWidgetViewModel> {
  private final Provider<GetSliderUseCase> getSliderProvider;

  private final Provider<SliderEventLogger> eventLoggerProvider;

  private LoyaltySliderWidgetViewModel_Factory(Provider<GetSliderUseCase> getSliderProvider,
      Provider<SliderEventLogger> eventLoggerProvider) {
    this.getSliderProvider = getSliderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoyaltySliderWidgetViewModel get() {
    return newInstance(getSliderProvider.get(), eventLoggerProvider.get());
  }

  public static LoyaltySliderWidgetViewModel_Factory create(
      Provider<GetSliderUseCase> getSliderProvider,
      Provider<SliderEventLogger> eventLoggerProvider) {
    return new LoyaltySliderWidgetViewModel_Factory(getSliderProvider, eventLoggerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers.
   */
  public static LoyaltySliderWidgetViewModel newInstance(GetSliderUseCase getSlider,
      SliderEventLogger eventLogger) {
    return new LoyaltySliderWidgetViewModel(getSlider, eventLogger);
  }
}
