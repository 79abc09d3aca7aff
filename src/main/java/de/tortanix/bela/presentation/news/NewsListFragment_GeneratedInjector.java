/*
 * Declares one method for injecting dependencies into a given NewsListFragment.
 */
package de.tortanix.bela.presentation.news;

public interface NewsListFragment_GeneratedInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
