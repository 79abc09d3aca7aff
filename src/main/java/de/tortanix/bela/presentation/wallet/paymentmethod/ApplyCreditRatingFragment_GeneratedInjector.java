/*
 * Declares a single void method, injectApplyCreditRatingFragment, that receives an
 * ApplyCreditRatingFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface ApplyCreditRatingFragment_GeneratedInjector {
  void injectApplyCreditRatingFragment(ApplyCreditRatingFragment applyCreditRatingFragment);
}
