package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$BoolValue extends GeneratedMessageLite<Types$BoolValue, Types$BoolValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private boolean value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$BoolValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$BoolValue> PARSER;

   public static Types$BoolValue.Builder newBuilder() {
      return (Types$BoolValue.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$BoolValue();
         case NEW_BUILDER:
            return new Types$BoolValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$BoolValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$BoolValue>)created;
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
      Types$BoolValue defaultInstance = new Types$BoolValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$BoolValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$BoolValue, Types$BoolValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$BoolValue.DEFAULT_INSTANCE);
      }

      public final boolean getValue() {
         return this.instance.value_;
      }

      public final void setError(ErrorOuterClass$Error.Builder errorBuilder) {
         this.copyOnWrite();
         ErrorOuterClass$Error error = errorBuilder.build();
         error.getClass();
         this.instance.error_ = error;
      }

      public final void setMeta(MetaOuterClass$Meta.Builder metaBuilder) {
         this.copyOnWrite();
         MetaOuterClass$Meta meta = metaBuilder.build();
         meta.getClass();
         this.instance.meta_ = meta;
      }

      public final Types$BoolValue.Builder setValue(boolean value) {
         this.copyOnWrite();
         this.instance.value_ = value;
         return this;
      }
   }
}
