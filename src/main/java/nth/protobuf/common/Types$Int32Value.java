package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$Int32Value extends GeneratedMessageLite<Types$Int32Value, Types$Int32Value.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private int value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$Int32Value DEFAULT_INSTANCE;
   private static volatile Parser<Types$Int32Value> PARSER;

   public static Types$Int32Value.Builder newBuilder() {
      return (Types$Int32Value.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$Int32Value();
         case NEW_BUILDER:
            return new Types$Int32Value.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$Int32Value.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$Int32Value>)created;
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
      Types$Int32Value defaultInstance = new Types$Int32Value();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$Int32Value.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$Int32Value, Types$Int32Value.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$Int32Value.DEFAULT_INSTANCE);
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

      public final Types$Int32Value.Builder setValue(int value) {
         this.copyOnWrite();
         this.instance.value_ = value;
         return this;
      }
   }
}
