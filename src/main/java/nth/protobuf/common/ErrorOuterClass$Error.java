package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ErrorOuterClass$Error extends
        GeneratedMessageLite<ErrorOuterClass$Error, ErrorOuterClass$Error.Builder> implements
        MessageLiteOrBuilder {

    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final ErrorOuterClass$Error DEFAULT_INSTANCE;
    private static volatile Parser<ErrorOuterClass$Error> PARSER;
    private int type_;
    private String message_ = "";

    public enum ErrorType implements Internal.EnumLite {
        READING_ERROR(0),
        COLLECTING_ERROR(1),
        EMPTY_INPUT(2),
        ACCESS_DENIED(3),
        UNRECOGNIZED(-1);
        
        public final int value;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        ErrorType(int i) {
            this.value = i;
        }
    }

    static {
        ErrorOuterClass$Error errorOuterClass$Error = new ErrorOuterClass$Error();
        DEFAULT_INSTANCE = errorOuterClass$Error;
        GeneratedMessageLite.registerDefaultInstance(ErrorOuterClass$Error.class, errorOuterClass$Error);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorOuterClass$Error();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", new Object[]{"type_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ErrorOuterClass$Error> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorOuterClass$Error.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorOuterClass$Error, Builder> implements
            MessageLiteOrBuilder {
        public final void setMessage(String message) {
            copyOnWrite();
            ErrorOuterClass$Error instance = this.instance;
            // throws on a null message
            message.getClass();
            instance.message_ = message;
        }

        public final void setReadingErrorType() {
            ErrorType type = ErrorType.READING_ERROR;
            copyOnWrite();
            ErrorOuterClass$Error instance = this.instance;
            instance.type_ = type.getNumber();
        }

        public final void clearType() {
            copyOnWrite();
            this.instance.type_ = 0;
        }

        /**
         * The device lacks the feature a field needs, so the value could not be collected.
         */
        public final void setFeatureNotSupported() {
            copyOnWrite();
            this.instance.type_ = ErrorType.COLLECTING_ERROR.getNumber();
        }

        public Builder() {
            super(ErrorOuterClass$Error.DEFAULT_INSTANCE);
        }
    }
}
