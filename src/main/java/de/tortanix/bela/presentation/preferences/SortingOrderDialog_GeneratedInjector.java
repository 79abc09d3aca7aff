/*
 * Declares one method for injecting dependencies into a given SortingOrderDialog.
 */
package de.tortanix.bela.presentation.preferences;

public interface SortingOrderDialog_GeneratedInjector {
  void injectSortingOrderDialog(SortingOrderDialog sortingOrderDialog);
}
