package de.tortanix.message.feature.list;

/**
 * A class to access static values in subcomponents that is not leaked to other components.
 */
public final class MessageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string value in LazyClassKey of Binds of BindsModule of MessageListViewModel
   */
  public static String lazyClassKeyName = "de.tortanix.message.feature.list.MessageListViewModel";

  /**
   * The type in LazyClassKey of Binds of BindsModule of MessageListViewModel
   */
  static MessageListViewModel keepFieldType;
}
