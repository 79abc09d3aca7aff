package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

/** Index of last field: 4 */
public final class NetworkInterfaceOuterClass$NetworkInterface extends GeneratedMessageLite<NetworkInterfaceOuterClass$NetworkInterface, NetworkInterfaceOuterClass$NetworkInterface.NetworkInterfaceBuilder> implements MessageLiteOrBuilder {
    public static final int IS_POINT_TO_POINT_FIELD_NUMBER = 4;
    public static final int IS_UP_FIELD_NUMBER = 2;
    public static final int IS_VIRTUAL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<NetworkInterfaceOuterClass$NetworkInterface> PARSER = null;
    private static final NetworkInterfaceOuterClass$NetworkInterface DEFAULT_INSTANCE = new NetworkInterfaceOuterClass$NetworkInterface();
    private Types$BoolValue isPointToPoint_;
    private Types$BoolValue isUp_;
    private Types$BoolValue isVirtual_;
    private Types$StringValue name_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkInterfaceOuterClass$NetworkInterface.class, DEFAULT_INSTANCE);
    }


    public static final class NetworkInterfaceBuilder extends GeneratedMessageLite.Builder<NetworkInterfaceOuterClass$NetworkInterface, NetworkInterfaceOuterClass$NetworkInterface.NetworkInterfaceBuilder> implements MessageLiteOrBuilder {


        public final void setName(Types$StringValue.Builder builder) {
            copyOnWrite();
            NetworkInterfaceOuterClass$NetworkInterface message = this.instance;
            Types$StringValue value = builder.build();
            // null check
            value.getClass();
            message.name_ = value;
        }

        public final void setIsUp(Types$BoolValue.Builder builder) {
            copyOnWrite();
            NetworkInterfaceOuterClass$NetworkInterface message = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            message.isUp_ = value;
        }

        public final void setIsVirtual(Types$BoolValue.Builder builder) {
            copyOnWrite();
            NetworkInterfaceOuterClass$NetworkInterface message = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            message.isVirtual_ = value;
        }

        public final void setIsPointToPoint(Types$BoolValue.Builder builder) {
            copyOnWrite();
            NetworkInterfaceOuterClass$NetworkInterface message = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            message.isPointToPoint_ = value;
        }

        public NetworkInterfaceBuilder() {
            super(NetworkInterfaceOuterClass$NetworkInterface.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkInterfaceOuterClass$NetworkInterface();
            case NEW_BUILDER:
                return new NetworkInterfaceBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t", new Object[]{"name_", "isUp_", "isVirtual_", "isPointToPoint_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetworkInterfaceOuterClass$NetworkInterface> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInterfaceOuterClass$NetworkInterface.class) {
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

    public static NetworkInterfaceBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
