package nth.protobuf.common;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class BaseOuterClass$Base extends
        GeneratedMessageLite<BaseOuterClass$Base, BaseOuterClass$Base.BaseBuilder> implements
        MessageLiteOrBuilder {

    public static final int ATTEMPT_REFERENCE_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int DEBUG_FIELD_NUMBER = 6;
    public static final int HASH_FIELD_NUMBER = 7;
    public static final int MERCHANT_NUMBER_FIELD_NUMBER = 2;
    public static final int REQUEST_ID_FIELD_NUMBER = 4;
    public static final int TIMEOUT_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    public static final int VERSION_FIELD_NUMBER = 5;
    private static final BaseOuterClass$Base DEFAULT_INSTANCE;
    private static volatile Parser<BaseOuterClass$Base> PARSER;
    private Any data_;
    private boolean debug_;
    private int merchantNumber_;
    private boolean timeout_;
    private Timestamp timestamp_;
    private String attemptReference_ = "";
    private String requestId_ = "";
    private String version_ = "";
    private String hash_ = "";

    static {
        BaseOuterClass$Base baseOuterClass$Base = new BaseOuterClass$Base();
        DEFAULT_INSTANCE = baseOuterClass$Base;
        GeneratedMessageLite.registerDefaultInstance(BaseOuterClass$Base.class, baseOuterClass$Base);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseOuterClass$Base();
            case NEW_BUILDER:
                return new BaseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0007\u0007Ȉ\b\t\t\u0007", new Object[]{"data_", "merchantNumber_", "attemptReference_", "requestId_", "version_", "debug_", "hash_", "timestamp_", "timeout_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseOuterClass$Base> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseOuterClass$Base.class) {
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

    public static final class BaseBuilder extends GeneratedMessageLite.Builder<BaseOuterClass$Base, BaseBuilder> implements
            MessageLiteOrBuilder {
        public BaseBuilder() {
            super(BaseOuterClass$Base.DEFAULT_INSTANCE);
        }
    }
}
