package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$Int64Value extends GeneratedMessageLite<Types$Int64Value, Types$Int64Value.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private long value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$Int64Value DEFAULT_INSTANCE;
   private static volatile Parser<Types$Int64Value> PARSER;

   public static Types$Int64Value.Builder newBuilder() {
      return (Types$Int64Value.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$Int64Value();
         case NEW_BUILDER:
            return new Types$Int64Value.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$Int64Value.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$Int64Value>)created;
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
      Types$Int64Value defaultInstance = new Types$Int64Value();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$Int64Value.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$Int64Value, Types$Int64Value.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$Int64Value.DEFAULT_INSTANCE);
      }

      public final long getValue() {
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

      public final Types$Int64Value.Builder setValue(long value) {
         this.copyOnWrite();
         this.instance.value_ = value;
         return this;
      }
   }
}
