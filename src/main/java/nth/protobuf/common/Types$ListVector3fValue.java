package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$ListVector3fValue
    extends GeneratedMessageLite<Types$ListVector3fValue, Types$ListVector3fValue.Builder>
    implements MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Types$Vector3f> value_;
  public static final int META_FIELD_NUMBER = 2;
  private MetaOuterClass$Meta meta_;
  public static final int ERROR_FIELD_NUMBER = 3;
  private ErrorOuterClass$Error error_;
  private static final Types$ListVector3fValue DEFAULT_INSTANCE;
  private static volatile Parser<Types$ListVector3fValue> PARSER;

  public Types$ListVector3fValue() {
    this.value_ = GeneratedMessageLite.emptyProtobufList();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Parser created;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Types$ListVector3fValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] { "value_", Types$Vector3f.class, "meta_", "error_" };
        return GeneratedMessageLite
            .newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003\t", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Types$ListVector3fValue.class) {
            created = PARSER;
            if (created == null) {
              created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = (Parser<Types$ListVector3fValue>) created;
            }

            return created;
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Types$ListVector3fValue defaultInstance = new Types$ListVector3fValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Types$ListVector3fValue.class, defaultInstance);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Types$ListVector3fValue, Builder>
      implements MessageLiteOrBuilder {
    public Builder() {
      super(Types$ListVector3fValue.DEFAULT_INSTANCE);
    }
  }
}
