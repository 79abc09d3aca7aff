/*
 * Runs a subclass's RunImpl and keeps the serialized message bytes in result; a null message or
 * any exception, including InterruptedException, leaves result unchanged, and exceptions are
 * logged, not rethrown.
 */
package com.sytalor.library.internal;

import com.sytalor.library.internal.loggers.Logger;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class JavaTask extends ProtoSafeExecutor {

  public byte[] result = null;

  public void Run() {
    try {
      MessageLiteOrBuilder message = RunImpl();
      if (message != null) {
        result = SerializeToProtoBinaryStream(message);
      }
    } catch (Exception e) {
      Logger.logException("JavaTask", "Run", e);
    }
  }

  public abstract MessageLiteOrBuilder RunImpl() throws InterruptedException;

  public abstract byte[] SerializeToProtoBinaryStream(MessageLiteOrBuilder message);
}
