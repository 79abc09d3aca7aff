/*
 * Declares a single void method, injectWebViewFragment, that receives a WebViewFragment;
 * implementers decide what it does.
 */
package de.tortanix.bela.presentation.web;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
