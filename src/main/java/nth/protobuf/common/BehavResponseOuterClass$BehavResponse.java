package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BehavResponseOuterClass$BehavResponse extends
        GeneratedMessageLite<BehavResponseOuterClass$BehavResponse, BehavResponseOuterClass$BehavResponse.BehavResponseBuilder> implements
        MessageLiteOrBuilder {

    public static final int LIMITS_FIELD_NUMBER = 1;
    private static final BehavResponseOuterClass$BehavResponse DEFAULT_INSTANCE;
    private static volatile Parser<BehavResponseOuterClass$BehavResponse> PARSER;
    private Internal.ProtobufList<String> limits_ = GeneratedMessageLite.emptyProtobufList();

    static {
        BehavResponseOuterClass$BehavResponse behavResponseOuterClass$BehavResponse = new BehavResponseOuterClass$BehavResponse();
        DEFAULT_INSTANCE = behavResponseOuterClass$BehavResponse;
        GeneratedMessageLite.registerDefaultInstance(BehavResponseOuterClass$BehavResponse.class, behavResponseOuterClass$BehavResponse);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BehavResponseOuterClass$BehavResponse();
            case NEW_BUILDER:
                return new BehavResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"limits_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BehavResponseOuterClass$BehavResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BehavResponseOuterClass$BehavResponse.class) {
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

    public static final class BehavResponseBuilder extends GeneratedMessageLite.Builder<BehavResponseOuterClass$BehavResponse, BehavResponseBuilder> implements
            MessageLiteOrBuilder {
        public BehavResponseBuilder() {
            super(BehavResponseOuterClass$BehavResponse.DEFAULT_INSTANCE);
        }
    }
}
