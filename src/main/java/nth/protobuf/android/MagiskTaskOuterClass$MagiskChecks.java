package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;

public final class MagiskTaskOuterClass$MagiskChecks extends GeneratedMessageLite<MagiskTaskOuterClass$MagiskChecks, MagiskTaskOuterClass$MagiskChecks.MagiskChecksBuilder> implements MessageLiteOrBuilder {
    public static final int KSU_IN_MOUNTS_FOUND_FIELD_NUMBER = 5;
    public static final int MAGISK_COMMAND_FOUND_FIELD_NUMBER = 1;
    public static final int MAGISK_COMMAND_FOUND_USING_WHICH_FIELD_NUMBER = 2;
    public static final int MAGISK_IN_MOUNTS_FOUND_FIELD_NUMBER = 3;
    private static volatile Parser<MagiskTaskOuterClass$MagiskChecks> PARSER = null;
    public static final int TRACER_PID_FIELD_NUMBER = 4;
    private static final MagiskTaskOuterClass$MagiskChecks DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskChecks();
    private Types$BoolValue ksuInMountsFound_;
    private Types$BoolValue magiskCommandFoundUsingWhich_;
    private Types$BoolValue magiskCommandFound_;
    private Types$BoolValue magiskInMountsFound_;
    private Types$Int32Value tracerPid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskChecks.class, DEFAULT_INSTANCE);
    }


    public static final class MagiskChecksBuilder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass$MagiskChecks, MagiskTaskOuterClass$MagiskChecks.MagiskChecksBuilder> implements MessageLiteOrBuilder {


        public final MagiskChecksBuilder setKsuInMountsFound(Types$BoolValue.Builder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecks message = this.instance;
            Types$BoolValue value = builder.build();
            // null check
            value.getClass();
            message.ksuInMountsFound_ = value;
            return this;
        }

        public final MagiskChecksBuilder setMagiskCommandFound(Types$BoolValue.Builder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecks message = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            message.magiskCommandFound_ = value;
            return this;
        }

        public final MagiskChecksBuilder setMagiskCommandFoundUsingWhich(Types$BoolValue.Builder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecks message = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            message.magiskCommandFoundUsingWhich_ = value;
            return this;
        }

        public final MagiskChecksBuilder setMagiskInMountsFound(Types$BoolValue.Builder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecks message = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            message.magiskInMountsFound_ = value;
            return this;
        }

        public final MagiskChecksBuilder setTracerPid(Types$Int32Value.Builder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecks message = this.instance;
            Types$Int32Value value = builder.build();
            value.getClass();
            message.tracerPid_ = value;
            return this;
        }

        public MagiskChecksBuilder() {
            super(MagiskTaskOuterClass$MagiskChecks.DEFAULT_INSTANCE);
        }
    }


    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagiskTaskOuterClass$MagiskChecks();
            case NEW_BUILDER:
                return new MagiskChecksBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t", new Object[]{"magiskCommandFound_", "magiskCommandFoundUsingWhich_", "magiskInMountsFound_", "tracerPid_", "ksuInMountsFound_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagiskTaskOuterClass$MagiskChecks> parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskChecks.class) {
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

    public static MagiskChecksBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
