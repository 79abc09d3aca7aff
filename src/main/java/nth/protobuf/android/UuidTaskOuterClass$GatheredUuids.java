package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$GatheredUuids extends GeneratedMessageLite<UuidTaskOuterClass$GatheredUuids, UuidTaskOuterClass$GatheredUuids.GatheredUuidsBuilder> implements MessageLiteOrBuilder {
    public static final int ANDROID_ID_FIELD_NUMBER = 1;
    private static final UuidTaskOuterClass$GatheredUuids DEFAULT_INSTANCE;
    public static final int GSERVICES_FIELD_NUMBER = 3;
    public static final int GSERVICES_PERMISSION_GRANTED_FIELD_NUMBER = 4;
    public static final int MEDIA_DRM_FIELD_NUMBER = 2;
    private static volatile Parser<UuidTaskOuterClass$GatheredUuids> PARSER;
    private Types$StringValue androidId_;
    private Types$BoolValue gservicesPermissionGranted_;
    private Types$StringValue gservices_;
    private Types$StringValue mediaDrm_;

    public static final class GatheredUuidsBuilder extends Builder<UuidTaskOuterClass$GatheredUuids, GatheredUuidsBuilder> implements MessageLiteOrBuilder {
        public GatheredUuidsBuilder() {
            super(UuidTaskOuterClass$GatheredUuids.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UuidTaskOuterClass$GatheredUuids();
            case NEW_BUILDER:
                return new GatheredUuidsBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t", new Object[]{"androidId_", "mediaDrm_", "gservices_", "gservicesPermissionGranted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UuidTaskOuterClass$GatheredUuids> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (UuidTaskOuterClass$GatheredUuids.class) {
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
        UuidTaskOuterClass$GatheredUuids defaultInstance = new UuidTaskOuterClass$GatheredUuids();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass$GatheredUuids.class, defaultInstance);
    }
}
