package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListUInt32Value extends GeneratedMessageLite<Types$ListUInt32Value, Types$ListUInt32Value.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private Internal.IntList value_;
   // Cached serialized size of the packed value field.
   private int valueMemoizedSerializedSize = -1;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$ListUInt32Value DEFAULT_INSTANCE;
   private static volatile Parser<Types$ListUInt32Value> PARSER;

   public Types$ListUInt32Value() {
      this.value_ = emptyIntList();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$ListUInt32Value();
         case NEW_BUILDER:
            return new Types$ListUInt32Value.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001+\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$ListUInt32Value.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$ListUInt32Value>)created;
                  }

                  return created;
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      Types$ListUInt32Value defaultInstance = new Types$ListUInt32Value();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$ListUInt32Value.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$ListUInt32Value, Types$ListUInt32Value.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$ListUInt32Value.DEFAULT_INSTANCE);
      }
   }
}
