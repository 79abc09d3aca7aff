package nth.protobuf.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$BytesValue extends GeneratedMessageLite<Types$BytesValue, Types$BytesValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private ByteString value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$BytesValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$BytesValue> PARSER;

   public Types$BytesValue() {
      this.value_ = ByteString.EMPTY;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$BytesValue();
         case NEW_BUILDER:
            return new Types$BytesValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$BytesValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$BytesValue>)created;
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
      Types$BytesValue defaultInstance = new Types$BytesValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$BytesValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$BytesValue, Types$BytesValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$BytesValue.DEFAULT_INSTANCE);
      }
   }
}
