package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.ErrorOuterClass$Error;

public final class DexTaskOuterClass$DexFile extends GeneratedMessageLite<
        DexTaskOuterClass$DexFile,
        DexTaskOuterClass$DexFile.DexFileBuilder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int SIZE_FIELD_NUMBER = 2;
    public static final int CLASSES_FIELD_NUMBER = 3;
    public static final int ERROR_FIELD_NUMBER = 4;
    private static final DexTaskOuterClass$DexFile DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$DexFile> PARSER;
    private String name_= "";
    private int size_;
    private Internal.ProtobufList<DexTaskOuterClass$Class> classes_= emptyProtobufList();
    private ErrorOuterClass$Error error_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE: {
                return new DexTaskOuterClass$DexFile();
            }
        case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"name_","size_","classes_",DexTaskOuterClass$Class.class,"error_"};
                String info = "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u000b\u0003\u001b\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
                return new DexFileBuilder();
        }
        case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
                Parser<DexTaskOuterClass$DexFile> parser = PARSER;
                if(parser == null) {
                    synchronized(DexTaskOuterClass$DexFile.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = (Parser<DexTaskOuterClass$DexFile>)new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class DexFileBuilder extends Builder<
            DexTaskOuterClass$DexFile,
            DexFileBuilder> implements MessageLiteOrBuilder {
        public DexFileBuilder() {
            super(DexTaskOuterClass$DexFile.DEFAULT_INSTANCE);
        }
    }

    static {
        DexTaskOuterClass$DexFile instance = new DexTaskOuterClass$DexFile();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DexTaskOuterClass$DexFile.class, instance);
    }
}
