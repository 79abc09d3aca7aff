package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MagiskTaskOuterClass$MagiskChecksSet extends GeneratedMessageLite<MagiskTaskOuterClass$MagiskChecksSet, MagiskTaskOuterClass$MagiskChecksSet.MagiskChecksSetBuilder> implements MessageLiteOrBuilder {
    public static final int JAVA_CHECKS_FIELD_NUMBER = 2;
    public static final int NATIVE_CHECKS_FIELD_NUMBER = 1;
    private static volatile Parser<MagiskTaskOuterClass$MagiskChecksSet> PARSER = null;
    private static final MagiskTaskOuterClass$MagiskChecksSet DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskChecksSet();
    private MagiskTaskOuterClass$MagiskChecks javaChecks_;
    private MagiskTaskOuterClass$MagiskChecks nativeChecks_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskChecksSet.class, DEFAULT_INSTANCE);
    }


    public static final class MagiskChecksSetBuilder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass$MagiskChecksSet, MagiskTaskOuterClass$MagiskChecksSet.MagiskChecksSetBuilder> implements MessageLiteOrBuilder {


        public final MagiskChecksSetBuilder setNativeChecks(MagiskTaskOuterClass$MagiskChecks.MagiskChecksBuilder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecksSet message = this.instance;
            MagiskTaskOuterClass$MagiskChecks checks = builder.build();
            // null check
            checks.getClass();
            message.nativeChecks_ = checks;
            return this;
        }

        public final MagiskChecksSetBuilder setJavaChecks(MagiskTaskOuterClass$MagiskChecks.MagiskChecksBuilder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskChecksSet message = this.instance;
            MagiskTaskOuterClass$MagiskChecks checks = builder.build();
            checks.getClass();
            message.javaChecks_ = checks;
            return this;
        }

        public MagiskChecksSetBuilder() {
            super(MagiskTaskOuterClass$MagiskChecksSet.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagiskTaskOuterClass$MagiskChecksSet();
            case NEW_BUILDER:
                return new MagiskChecksSetBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"nativeChecks_", "javaChecks_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagiskTaskOuterClass$MagiskChecksSet> parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskChecksSet.class) {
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

    public static MagiskChecksSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
