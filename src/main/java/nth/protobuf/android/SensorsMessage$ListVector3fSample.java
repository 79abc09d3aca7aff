package nth.protobuf.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class SensorsMessage$ListVector3fSample extends
        GeneratedMessageLite<
                SensorsMessage$ListVector3fSample,
                SensorsMessage$ListVector3fSample.Builder> implements
        MessageLiteOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<SensorsMessage$Vector3fSample> value_ = emptyProtobufList();

    public static final int META_FIELD_NUMBER = 2;
    private nth.protobuf.common.MetaOuterClass$Meta meta_;

    public static final int ERROR_FIELD_NUMBER = 3;
    private nth.protobuf.common.ErrorOuterClass$Error error_;

    private static volatile Parser<SensorsMessage$ListVector3fSample> PARSER;
    private static final SensorsMessage$ListVector3fSample DEFAULT_INSTANCE = new SensorsMessage$ListVector3fSample();

    static {
        GeneratedMessageLite.registerDefaultInstance(SensorsMessage$ListVector3fSample.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void ensureValueIsMutable() {
        com.google.protobuf.Internal.ProtobufList<SensorsMessage$Vector3fSample> tmp = value_;
        if (!tmp.isModifiable()) {
            value_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public final void addAllValue(ArrayList list) {
        ensureValueIsMutable();
        AbstractMessageLite.addAll(list, value_);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SensorsMessage$ListVector3fSample();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "value_",
                        SensorsMessage$Vector3fSample.class,
                        "meta_",
                        "error_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002" +
                                "\t\u0003\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SensorsMessage$ListVector3fSample> parser = PARSER;
                if (parser == null) {
                    synchronized (SensorsMessage$ListVector3fSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SensorsMessage$ListVector3fSample>(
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
                    SensorsMessage$ListVector3fSample, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder addAllValue(ArrayList list) {
            copyOnWrite();
            instance.addAllValue(list);
            return this;
        }
    }

}
