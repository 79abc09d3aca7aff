package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SensorsMessage$Vector3fSample extends
        GeneratedMessageLite<
                SensorsMessage$Vector3fSample, SensorsMessage$Vector3fSample.Builder> implements
        MessageLiteOrBuilder {
    public static final int NANOS_SINCE_BOOT_FIELD_NUMBER = 1;
    private long nanosSinceBoot_;

    public static final int SAMPLE_FIELD_NUMBER = 2;
    private nth.protobuf.common.Types$Vector3f sample_;

    private static volatile Parser<SensorsMessage$Vector3fSample> PARSER;
    private static final SensorsMessage$Vector3fSample DEFAULT_INSTANCE = new SensorsMessage$Vector3fSample();

    static {
        GeneratedMessageLite.registerDefaultInstance(SensorsMessage$Vector3fSample.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SensorsMessage$Vector3fSample();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "nanosSinceBoot_",
                        "sample_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SensorsMessage$Vector3fSample> parser = PARSER;
                if (parser == null) {
                    synchronized (SensorsMessage$Vector3fSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SensorsMessage$Vector3fSample>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SensorsMessage$Vector3fSample, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setNanosSinceBoot(long value) {
            copyOnWrite();
            instance.nanosSinceBoot_ = value;
            return this;
        }

        public final Builder setSample(nth.protobuf.common.Types$Vector3f value) {
            copyOnWrite();
            // rejects null values
            value.getClass();
            instance.sample_ = value;
            return this;
        }
    }

}
