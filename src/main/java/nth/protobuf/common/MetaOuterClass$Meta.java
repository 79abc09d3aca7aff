package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MetaOuterClass$Meta extends
        GeneratedMessageLite<MetaOuterClass$Meta, MetaOuterClass$Meta.Builder> implements
        MessageLiteOrBuilder {

    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final MetaOuterClass$Meta DEFAULT_INSTANCE;
    private static volatile Parser<MetaOuterClass$Meta> PARSER;
    private int type_;
    private String message_ = "";

    public enum MetaReason implements Internal.EnumLite {
        LIMIT_USED(0),
        OS_NOT_SUPPORTED(1),
        OPERATION_INTERRUPTED(2),
        ARCHITECTURE_NOT_SUPPORTED(3),
        FIELD_IS_NULL(4),
        API_NOT_SUPPORTED(5),
        UNRECOGNIZED(-1);
        
        public final int value;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        MetaReason(int i) {
            this.value = i;
        }
    }

    static {
        MetaOuterClass$Meta metaOuterClass$Meta = new MetaOuterClass$Meta();
        DEFAULT_INSTANCE = metaOuterClass$Meta;
        GeneratedMessageLite.registerDefaultInstance(MetaOuterClass$Meta.class, metaOuterClass$Meta);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MetaOuterClass$Meta();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", new Object[]{"type_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MetaOuterClass$Meta> parser = PARSER;
                if (parser == null) {
                    synchronized (MetaOuterClass$Meta.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<MetaOuterClass$Meta, Builder> implements
            MessageLiteOrBuilder {
        public final void setType(MetaReason reason) {
            copyOnWrite();
            MetaOuterClass$Meta instance = this.instance;
            instance.type_ = reason.getNumber();
        }

        public Builder() {
            super(MetaOuterClass$Meta.DEFAULT_INSTANCE);
        }
    }
}
