package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListStringValue extends GeneratedMessageLite<Types$ListStringValue, Types$ListStringValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private Internal.ProtobufList<String> value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$ListStringValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$ListStringValue> PARSER;

   public Types$ListStringValue() {
      this.value_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static Types$ListStringValue.Builder newBuilder() {
      return (Types$ListStringValue.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void ensureValueIsMutable() {
      if (!this.value_.isModifiable()) {
         this.value_ = GeneratedMessageLite.mutableCopy(this.value_);
      }

   }

   public final void addValue(String value) {
      value.getClass();
      this.ensureValueIsMutable();
      this.value_.add(value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$ListStringValue();
         case NEW_BUILDER:
            return new Types$ListStringValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u021a\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$ListStringValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$ListStringValue>)created;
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
      Types$ListStringValue defaultInstance = new Types$ListStringValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$ListStringValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$ListStringValue, Types$ListStringValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$ListStringValue.DEFAULT_INSTANCE);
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

      public final void addValue(String value) {
         this.copyOnWrite();
         this.instance.addValue(value);
      }
   }
}
