package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DexTaskOuterClass$Class extends GeneratedMessageLite<
        DexTaskOuterClass$Class,
        DexTaskOuterClass$Class.ClassBuilder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int FIELDS_FIELD_NUMBER = 2;
    public static final int METHODS_FIELD_NUMBER = 3;
    private static final DexTaskOuterClass$Class DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$Class> PARSER;
    private String name_= "";
    private Internal.ProtobufList<DexTaskOuterClass$Field> fields_= emptyProtobufList();
    private Internal.ProtobufList<DexTaskOuterClass$Method> methods_= emptyProtobufList();

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE: {
                return new DexTaskOuterClass$Class();
            }
        case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"name_","fields_",DexTaskOuterClass$Field.class,"methods_",DexTaskOuterClass$Method.class};
                String info = "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u0208\u0002\u001b\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
                return new ClassBuilder();
        }
        case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
                Parser<DexTaskOuterClass$Class> parser = PARSER;
                if(parser == null) {
                    synchronized(DexTaskOuterClass$Class.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = (Parser<DexTaskOuterClass$Class>)new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class ClassBuilder extends Builder<DexTaskOuterClass$Class,ClassBuilder> implements MessageLiteOrBuilder {
        public ClassBuilder() {
            super(DexTaskOuterClass$Class.DEFAULT_INSTANCE);
        }
    }

    static {
        DexTaskOuterClass$Class instance = new DexTaskOuterClass$Class();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DexTaskOuterClass$Class.class, instance);
    }
}
