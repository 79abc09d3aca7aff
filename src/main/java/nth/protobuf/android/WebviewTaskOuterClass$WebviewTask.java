package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;

public final class WebviewTaskOuterClass$WebviewTask extends GeneratedMessageLite<WebviewTaskOuterClass$WebviewTask, WebviewTaskOuterClass$WebviewTask.WebviewTaskBuilder> implements MessageLiteOrBuilder {
    public static final int CERT_IS_SELF_ISSUED_FIELD_NUMBER = 1;
    private static final WebviewTaskOuterClass$WebviewTask DEFAULT_INSTANCE = new WebviewTaskOuterClass$WebviewTask();
    private static volatile Parser<WebviewTaskOuterClass$WebviewTask> PARSER = null;
    private Types$BoolValue certIsSelfIssued_;

    public static final class WebviewTaskBuilder extends Builder<WebviewTaskOuterClass$WebviewTask, WebviewTaskBuilder> implements MessageLiteOrBuilder {
        public WebviewTaskBuilder() {
            super(WebviewTaskOuterClass$WebviewTask.DEFAULT_INSTANCE);
        }

        public final void setCertIsSelfIssued(nth.protobuf.common.Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            WebviewTaskOuterClass$WebviewTask instance = this.instance;
            Types$BoolValue value = (Types$BoolValue) builderForValue.build();
            value.getClass();
            instance.certIsSelfIssued_ = value;
        }
    }

    public static WebviewTaskBuilder newBuilder() {
        return (WebviewTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WebviewTaskOuterClass$WebviewTask();
            case NEW_BUILDER:
                return new WebviewTaskBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"certIsSelfIssued_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WebviewTaskOuterClass$WebviewTask> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (WebviewTaskOuterClass$WebviewTask.class) {
                        localPARSER = PARSER;
                        if (localPARSER == null) {
                            localPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localPARSER;
                        }
                    }
                }
                return localPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WebviewTaskOuterClass$WebviewTask.class, DEFAULT_INSTANCE);
    }
}
