/*
 * Builds CodeViewModel instances from five providers: a GetBelaCodeUseCase, a DeleteCardUseCase, a
 * GenerateUiCodeUseCase, a CodeEventLogger and a CardEventLogger. create stores the providers
 * without resolving them. Each get() resolves all five and passes them in constructor order to
 * newInstance, which calls the constructor.
 */
package de.tortanix.bela.bcc.feature.code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.feature.card.CardEventLogger;
import de.tortanix.bela.bcc.feature.usecase.DeleteCardUseCase;
import de.tortanix.bela.bcc.feature.usecase.GetBelaCodeUseCase;
import de.tortanix.wallet.feature.checkout.CodeEventLogger;
import de.tortanix.wallet.feature.checkout.usecase.GenerateUiCodeUseCase;

public final class CodeViewModel_Factory implements Factory<CodeViewModel> {
  private final Provider<GetBelaCodeUseCase> getCodeValueProvider;

  private final Provider<DeleteCardUseCase> deleteCardProvider;

  /**
   * Despite its field name, this supplies a GenerateUiCodeUseCase, which becomes the third
   * constructor argument.
   */
  private final Provider<GenerateUiCodeUseCase> generateBitmapProvider;

  private final Provider<CodeEventLogger> codeEventLoggerProvider;

  private final Provider<CardEventLogger> cardEventLoggerProvider;

  private CodeViewModel_Factory(Provider<GetBelaCodeUseCase> getCodeValueProvider,
      Provider<DeleteCardUseCase> deleteCardProvider,
      Provider<GenerateUiCodeUseCase> generateBitmapProvider,
      Provider<CodeEventLogger> codeEventLoggerProvider,
      Provider<CardEventLogger> cardEventLoggerProvider) {
    this.getCodeValueProvider = getCodeValueProvider;
    this.deleteCardProvider = deleteCardProvider;
    this.generateBitmapProvider = generateBitmapProvider;
    this.codeEventLoggerProvider = codeEventLoggerProvider;
    this.cardEventLoggerProvider = cardEventLoggerProvider;
  }

  @Override
  public CodeViewModel get() {
    // All five parameter types differ, so a reordering here would not compile. Every get()
    // resolves each provider anew, so the providers' scopes decide whether instances are shared.
    return newInstance(getCodeValueProvider.get(), deleteCardProvider.get(), generateBitmapProvider.get(), codeEventLoggerProvider.get(), cardEventLoggerProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static CodeViewModel_Factory create(Provider<GetBelaCodeUseCase> getCodeValueProvider,
      Provider<DeleteCardUseCase> deleteCardProvider,
      Provider<GenerateUiCodeUseCase> generateBitmapProvider,
      Provider<CodeEventLogger> codeEventLoggerProvider,
      Provider<CardEventLogger> cardEventLoggerProvider) {
    return new CodeViewModel_Factory(getCodeValueProvider, deleteCardProvider, generateBitmapProvider, codeEventLoggerProvider, cardEventLoggerProvider);
  }

  /**
   * Takes ready instances rather than providers, so a CodeViewModel can be built directly from
   * already resolved dependencies.
   */
  public static CodeViewModel newInstance(GetBelaCodeUseCase getCodeValueUseCase,
      DeleteCardUseCase deleteCard, GenerateUiCodeUseCase generateBitmap,
      CodeEventLogger codeEventLogger, CardEventLogger cardEventLogger) {
    return new CodeViewModel(getCodeValueUseCase, deleteCard, generateBitmap, codeEventLogger, cardEventLogger);
  }
}
