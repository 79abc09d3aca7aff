package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

public final class Types$TimestampMapValue extends GeneratedMessageLite<Types$TimestampMapValue, Types$TimestampMapValue.Builder> implements MessageLiteOrBuilder {
   public static final int VALUE_FIELD_NUMBER = 1;
   private MapFieldLite<String, Timestamp> value_;
   public static final int META_FIELD_NUMBER = 2;
   private MetaOuterClass$Meta meta_;
   public static final int ERROR_FIELD_NUMBER = 3;
   private ErrorOuterClass$Error error_;
   private static final Types$TimestampMapValue DEFAULT_INSTANCE;
   private static volatile Parser<Types$TimestampMapValue> PARSER;

   public Types$TimestampMapValue() {
      this.value_ = MapFieldLite.emptyMapField();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$TimestampMapValue();
         case NEW_BUILDER:
            return new Types$TimestampMapValue.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"value_", Types$TimestampMapValue.TimestampEntryDefaults.DEFAULT_ENTRY, "meta_", "error_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u00012\u0002\t\u0003\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$TimestampMapValue.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$TimestampMapValue>)created;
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
      Types$TimestampMapValue defaultInstance = new Types$TimestampMapValue();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$TimestampMapValue.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$TimestampMapValue, Types$TimestampMapValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$TimestampMapValue.DEFAULT_INSTANCE);
      }
   }

   public static final class TimestampEntryDefaults {
      public static final MapEntryLite<String, Timestamp> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(
      WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Timestamp.getDefaultInstance());
   }
}
