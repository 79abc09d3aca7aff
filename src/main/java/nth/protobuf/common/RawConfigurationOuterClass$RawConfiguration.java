package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RawConfigurationOuterClass$RawConfiguration extends
        GeneratedMessageLite<RawConfigurationOuterClass$RawConfiguration, RawConfigurationOuterClass$RawConfiguration.RawConfigurationBuilder> implements
        MessageLiteOrBuilder {

    public static final int CONFIGURATION_FIELD_NUMBER = 2;
    private static final RawConfigurationOuterClass$RawConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<RawConfigurationOuterClass$RawConfiguration> PARSER;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private String requestId_ = "";
    private String configuration_ = "";

    static {
        RawConfigurationOuterClass$RawConfiguration rawConfigurationOuterClass$RawConfiguration = new RawConfigurationOuterClass$RawConfiguration();
        DEFAULT_INSTANCE = rawConfigurationOuterClass$RawConfiguration;
        GeneratedMessageLite.registerDefaultInstance(RawConfigurationOuterClass$RawConfiguration.class, rawConfigurationOuterClass$RawConfiguration);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RawConfigurationOuterClass$RawConfiguration();
            case NEW_BUILDER:
                return new RawConfigurationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"requestId_", "configuration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RawConfigurationOuterClass$RawConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (RawConfigurationOuterClass$RawConfiguration.class) {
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

    public static final class RawConfigurationBuilder extends GeneratedMessageLite.Builder<RawConfigurationOuterClass$RawConfiguration, RawConfigurationBuilder> implements
            MessageLiteOrBuilder {
        public RawConfigurationBuilder() {
            super(RawConfigurationOuterClass$RawConfiguration.DEFAULT_INSTANCE);
        }
    }
}
