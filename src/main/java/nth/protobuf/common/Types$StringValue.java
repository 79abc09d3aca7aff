package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$StringValue extends GeneratedMessageLite<Types$StringValue, Types$StringValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private String value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$StringValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$StringValue> PARSER;

   public Types$StringValue() {
      this.value_ = "";
   }

   public final String getValue() {
      return this.value_;
   }

   public static Types$StringValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Types$StringValue.Builder newBuilder() {
      return (Types$StringValue.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$StringValue();
         case NEW_BUILDER:
            return new Types$StringValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$StringValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$StringValue>)created;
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
      Types$StringValue defaultInstance = new Types$StringValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$StringValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$StringValue, Types$StringValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$StringValue.DEFAULT_INSTANCE);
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

      public final Types$StringValue.Builder setValue(String value) {
         this.copyOnWrite();
         value.getClass();
         this.instance.value_ = value;
         return this;
      }
   }
}
