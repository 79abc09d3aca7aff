/*
 * Declares one method for injecting dependencies into a given NewsDetailFragment.
 */
package de.tortanix.bela.presentation.news;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
