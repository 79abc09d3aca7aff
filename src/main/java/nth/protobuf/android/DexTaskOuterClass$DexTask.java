package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.ErrorOuterClass$Error;

public final class DexTaskOuterClass$DexTask extends GeneratedMessageLite<
        DexTaskOuterClass$DexTask,
        DexTaskOuterClass$DexTask.DexTaskBuilder> implements MessageLiteOrBuilder {
    public static final int DEX_FILES_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final DexTaskOuterClass$DexTask DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$DexTask> PARSER;
    private Internal.ProtobufList<DexTaskOuterClass$DexFile> dexFiles_= emptyProtobufList();
    private ErrorOuterClass$Error error_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE: {
                return new DexTaskOuterClass$DexTask();
            }
        case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"dexFiles_",DexTaskOuterClass$DexFile.class,"error_"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
                return new DexTaskBuilder();
        }
        case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
                Parser<DexTaskOuterClass$DexTask> parser = PARSER;
                if(parser == null) {
                    synchronized(DexTaskOuterClass$DexTask.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = (Parser<DexTaskOuterClass$DexTask>)new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte)1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
        }
        }
        throw new UnsupportedOperationException();
    }

    public static final class DexTaskBuilder extends Builder<DexTaskOuterClass$DexTask,DexTaskBuilder> implements MessageLiteOrBuilder {
        public DexTaskBuilder() {
            super(DexTaskOuterClass$DexTask.DEFAULT_INSTANCE);
        }
    }

    static {
        DexTaskOuterClass$DexTask instance = new DexTaskOuterClass$DexTask();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DexTaskOuterClass$DexTask.class, instance);
    }
}
