package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MagiskTaskOuterClass$MagiskTask extends GeneratedMessageLite<MagiskTaskOuterClass$MagiskTask, MagiskTaskOuterClass$MagiskTask.MagiskTaskBuilder> implements MessageLiteOrBuilder {
    public static final int ISOLATED_PROCESS_FIELD_NUMBER = 2;
    private static volatile Parser<MagiskTaskOuterClass$MagiskTask> PARSER = null;
    public static final int SAME_PROCESS_FIELD_NUMBER = 1;
    private static final MagiskTaskOuterClass$MagiskTask DEFAULT_INSTANCE = new MagiskTaskOuterClass$MagiskTask();
    private MagiskTaskOuterClass$MagiskChecksSet isolatedProcess_;
    private MagiskTaskOuterClass$MagiskChecksSet sameProcess_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MagiskTaskOuterClass$MagiskTask.class, DEFAULT_INSTANCE);
    }


    public static final class MagiskTaskBuilder extends GeneratedMessageLite.Builder<MagiskTaskOuterClass$MagiskTask, MagiskTaskOuterClass$MagiskTask.MagiskTaskBuilder> implements MessageLiteOrBuilder {


        public final void setSameProcess(MagiskTaskOuterClass$MagiskChecksSet.MagiskChecksSetBuilder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskTask message = this.instance;
            MagiskTaskOuterClass$MagiskChecksSet set = builder.build();
            // null check
            set.getClass();
            message.sameProcess_ = set;
        }

        public final void setIsolatedProcess(MagiskTaskOuterClass$MagiskChecksSet.MagiskChecksSetBuilder builder) {
            copyOnWrite();
            MagiskTaskOuterClass$MagiskTask message = this.instance;
            MagiskTaskOuterClass$MagiskChecksSet set = builder.build();
            set.getClass();
            message.isolatedProcess_ = set;
        }

        public MagiskTaskBuilder() {
            super(MagiskTaskOuterClass$MagiskTask.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagiskTaskOuterClass$MagiskTask();
            case NEW_BUILDER:
                return new MagiskTaskBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"sameProcess_", "isolatedProcess_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagiskTaskOuterClass$MagiskTask> parser = PARSER;
                if (parser == null) {
                    synchronized (MagiskTaskOuterClass$MagiskTask.class) {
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

    public static MagiskTaskBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
