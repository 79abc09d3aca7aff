package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DexTaskOuterClass$Field extends GeneratedMessageLite<
        DexTaskOuterClass$Field,
        DexTaskOuterClass$Field.FieldBuilder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final DexTaskOuterClass$Field DEFAULT_INSTANCE;
    private static volatile Parser<DexTaskOuterClass$Field> PARSER;
    private String name_= "";
    private String type_= "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE: {
                return new DexTaskOuterClass$Field();
            }
        case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"name_","type_"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_BUILDER: {
                return new FieldBuilder();
        }
        case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
                Parser<DexTaskOuterClass$Field> parser = PARSER;
                if(parser == null) {
                    synchronized(DexTaskOuterClass$Field.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = (Parser<DexTaskOuterClass$Field>)new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class FieldBuilder extends Builder<
            DexTaskOuterClass$Field,
            FieldBuilder> implements MessageLiteOrBuilder {
        public FieldBuilder() {
            super(DexTaskOuterClass$Field.DEFAULT_INSTANCE);
        }
    }

    static {
        DexTaskOuterClass$Field instance = new DexTaskOuterClass$Field();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DexTaskOuterClass$Field.class, instance);
    }
}
