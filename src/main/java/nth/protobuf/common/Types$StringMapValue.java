package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class Types$StringMapValue extends GeneratedMessageLite<Types$StringMapValue, Types$StringMapValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private MapFieldLite<String, String> value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$StringMapValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$StringMapValue> PARSER;

   public Types$StringMapValue() {
      this.value_ = MapFieldLite.emptyMapField();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$StringMapValue();
         case NEW_BUILDER:
            return new Types$StringMapValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", Types$StringMapValue.StringEntryDefaults.DEFAULT_ENTRY, "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u00012\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$StringMapValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$StringMapValue>)created;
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
      Types$StringMapValue defaultInstance = new Types$StringMapValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$StringMapValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$StringMapValue, Types$StringMapValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$StringMapValue.DEFAULT_INSTANCE);
      }
   }

   public static final class StringEntryDefaults {
      public static final MapEntryLite<String, String> DEFAULT_ENTRY;

      static {
         WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
         DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
      }
   }
}
