package de.tortanix.message.feature.list;

/**
 * A class to access static values in subcomponents that is not leaked to other components.
 */
public final class MessageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The string value in LazyClassKey of ProvidesIntoMap of KeyModule of MessageListViewModel
   */
  public static String lazyClassKeyName = "de.tortanix.message.feature.list.MessageListViewModel";

  /**
   * The type in LazyClassKey of ProvidesIntoMap of KeyModule of MessageListViewModel
   */
  static MessageListViewModel keepFieldType;
}
