package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListFloatValue extends GeneratedMessageLite<Types$ListFloatValue, Types$ListFloatValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private Internal.FloatList value_;
   // Cached serialized size of the packed value field.
   private int valueMemoizedSerializedSize = -1;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$ListFloatValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$ListFloatValue> PARSER;

   public Types$ListFloatValue() {
      this.value_ = emptyFloatList();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$ListFloatValue();
         case NEW_BUILDER:
            return new Types$ListFloatValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001$\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$ListFloatValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$ListFloatValue>)created;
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
      Types$ListFloatValue defaultInstance = new Types$ListFloatValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$ListFloatValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$ListFloatValue, Types$ListFloatValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$ListFloatValue.DEFAULT_INSTANCE);
      }
   }
}
