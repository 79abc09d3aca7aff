package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UuidTaskOuterClass$UuidTask extends GeneratedMessageLite<UuidTaskOuterClass$UuidTask, UuidTaskOuterClass$UuidTask.UuidTaskBuilder> implements MessageLiteOrBuilder {
    public static final int GATHERED_UUIDS_FIELD_NUMBER = 8;
    private static final UuidTaskOuterClass$UuidTask DEFAULT_INSTANCE = new UuidTaskOuterClass$UuidTask();
    private static volatile Parser<UuidTaskOuterClass$UuidTask> PARSER = null;
    public static final int SAVED_UUIDS_FIELD_NUMBER = 7;
    private UuidTaskOuterClass$GatheredUuids gatheredUuids_;
    private UuidTaskOuterClass$SavedUuids savedUuids_;

    public static final class UuidTaskBuilder extends Builder<UuidTaskOuterClass$UuidTask, UuidTaskBuilder> implements MessageLiteOrBuilder {
        public UuidTaskBuilder() {
            super(UuidTaskOuterClass$UuidTask.DEFAULT_INSTANCE);
        }

        public final void setSavedUuids(UuidTaskOuterClass$SavedUuids.SavedUuidsBuilder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$UuidTask instance = this.instance;
            UuidTaskOuterClass$SavedUuids value = (UuidTaskOuterClass$SavedUuids) builderForValue.build();
            value.getClass();
            instance.savedUuids_ = value;
        }
    }

    public static UuidTaskBuilder newBuilder() {
        return (UuidTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UuidTaskOuterClass$UuidTask();
            case NEW_BUILDER:
                return new UuidTaskBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0007\b\u0002\u0000\u0000\u0000\u0007\t\b\t", new Object[]{"savedUuids_", "gatheredUuids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UuidTaskOuterClass$UuidTask> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (UuidTaskOuterClass$UuidTask.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass$UuidTask.class, DEFAULT_INSTANCE);
    }
}
