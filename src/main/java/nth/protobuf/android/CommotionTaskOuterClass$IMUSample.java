package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import nth.protobuf.common.Types$Vector3f;

public final class CommotionTaskOuterClass$IMUSample extends GeneratedMessageLite<CommotionTaskOuterClass$IMUSample, CommotionTaskOuterClass$IMUSample.Builder> implements MessageLiteOrBuilder {
    private static final CommotionTaskOuterClass$IMUSample DEFAULT_INSTANCE;
    private static volatile Parser<CommotionTaskOuterClass$IMUSample> PARSER;
    public static final int RECEIVED_AT_FIELD_NUMBER = 2;
    public static final int SAMPLE_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int bitField0_;
    private Timestamp receivedAt_;
    private Types$Vector3f sample_;
    private Timestamp timestamp_;

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommotionTaskOuterClass$IMUSample();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\t\u0003\t", new Object[]{"bitField0_", "timestamp_", "receivedAt_", "sample_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommotionTaskOuterClass$IMUSample> tmp = PARSER;
                if (tmp == null) {
                    synchronized (CommotionTaskOuterClass$IMUSample.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CommotionTaskOuterClass$IMUSample defaultInstance = new CommotionTaskOuterClass$IMUSample();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommotionTaskOuterClass$IMUSample.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommotionTaskOuterClass$IMUSample, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CommotionTaskOuterClass$IMUSample.DEFAULT_INSTANCE);
        }

        public final Builder setReceivedAt(Timestamp value) {
            copyOnWrite();
            instance.setReceivedAt(value);
            return this;
        }

        public final void setTimestamp(Timestamp value) {
            copyOnWrite();
            instance.setTimestamp(value);
        }

        public final Builder setSample(Types$Vector3f value) {
            copyOnWrite();
            instance.setSample(value);
            return this;
        }
    }

    final void setReceivedAt(Timestamp value) {
        value.getClass();
        this.receivedAt_ = value;
    }

    final void setTimestamp(Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        this.bitField0_ |= 1;
    }

    final void setSample(Types$Vector3f value) {
        value.getClass();
        this.sample_ = value;
    }
}
