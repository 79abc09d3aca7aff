package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DexTaskOuterClass$Method extends GeneratedMessageLite<
        DexTaskOuterClass$Method,
        DexTaskOuterClass$Method.MethodBuilder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int RETURN_TYPE_FIELD_NUMBER = 2;
    public static final int PARAMETERS_FIELD_NUMBER = 3;
    private static final DexTaskOuterClass$Method DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$Method> PARSER;
    private String name_= "";
    private String returnType_= "";
    private Internal.ProtobufList<String> parameters_= emptyProtobufList();

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE: {
                return new DexTaskOuterClass$Method();
            }
        case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"name_","returnType_","parameters_"};
                String info = "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
                return new MethodBuilder();
        }
        case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
                Parser<DexTaskOuterClass$Method> parser = PARSER;
                if(parser == null) {
                    synchronized(DexTaskOuterClass$Method.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = (Parser<DexTaskOuterClass$Method>)new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class MethodBuilder extends Builder<
            DexTaskOuterClass$Method,
            MethodBuilder> implements MessageLiteOrBuilder {
        public MethodBuilder() {
            super(DexTaskOuterClass$Method.DEFAULT_INSTANCE);
        }
    }

    static {
        DexTaskOuterClass$Method instance = new DexTaskOuterClass$Method();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DexTaskOuterClass$Method.class, instance);
    }
}
