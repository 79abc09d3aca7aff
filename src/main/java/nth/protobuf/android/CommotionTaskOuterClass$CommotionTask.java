package nth.protobuf.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


public final class CommotionTaskOuterClass$CommotionTask extends GeneratedMessageLite<CommotionTaskOuterClass$CommotionTask, CommotionTaskOuterClass$CommotionTask.Builder> implements MessageLiteOrBuilder {
    public static final int ACCELEROMETER_FIELD_NUMBER = 1;
    private static final CommotionTaskOuterClass$CommotionTask DEFAULT_INSTANCE;
    public static final int GYROSCOPE_FIELD_NUMBER = 2;
    private static volatile Parser<CommotionTaskOuterClass$CommotionTask> PARSER;
    private Internal.ProtobufList<CommotionTaskOuterClass$IMUSample> accelerometer_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<CommotionTaskOuterClass$IMUSample> gyroscope_ = GeneratedMessageLite.emptyProtobufList();

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommotionTaskOuterClass$CommotionTask();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"accelerometer_", CommotionTaskOuterClass$IMUSample.class, "gyroscope_", CommotionTaskOuterClass$IMUSample.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommotionTaskOuterClass$CommotionTask> tmp = PARSER;
                if (tmp == null) {
                    synchronized (CommotionTaskOuterClass$CommotionTask.class) {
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
        CommotionTaskOuterClass$CommotionTask defaultInstance = new CommotionTaskOuterClass$CommotionTask();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommotionTaskOuterClass$CommotionTask.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommotionTaskOuterClass$CommotionTask, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CommotionTaskOuterClass$CommotionTask.DEFAULT_INSTANCE);
        }

        public final Builder addAllAccelerometer(Iterable<? extends CommotionTaskOuterClass$IMUSample> iterable) {
            copyOnWrite();
            instance.addAllAccelerometer(iterable);
            return this;
        }

        public final Builder addAllGyroscope(Iterable<? extends CommotionTaskOuterClass$IMUSample> iterable) {
            copyOnWrite();
            instance.addAllGyroscope(iterable);
            return this;
        }
    }

    public final void ensureAccelerometerIsMutable() {
        Internal.ProtobufList<CommotionTaskOuterClass$IMUSample> tmp = this.accelerometer_;
        if (!tmp.isModifiable()) {
            this.accelerometer_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void addAllAccelerometer(Iterable<? extends CommotionTaskOuterClass$IMUSample> values) {
        ensureAccelerometerIsMutable();
        AbstractMessageLite.addAll(values, this.accelerometer_);
    }

    public final void ensureGyroscopeIsMutable() {
        Internal.ProtobufList<CommotionTaskOuterClass$IMUSample> tmp = this.gyroscope_;
        if (!tmp.isModifiable()) {
            this.gyroscope_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void addAllGyroscope(Iterable<? extends CommotionTaskOuterClass$IMUSample> values) {
        ensureGyroscopeIsMutable();
        AbstractMessageLite.addAll(values, this.gyroscope_);
    }
}
