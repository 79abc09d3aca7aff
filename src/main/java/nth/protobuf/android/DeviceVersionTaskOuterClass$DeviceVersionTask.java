package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public final class DeviceVersionTaskOuterClass$DeviceVersionTask extends GeneratedMessageLite<
        DeviceVersionTaskOuterClass$DeviceVersionTask,
        DeviceVersionTaskOuterClass$DeviceVersionTask.DeviceVersionTaskBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_OS_FIELD_NUMBER = 1;
    public static final int CODENAME_FIELD_NUMBER = 2;
    public static final int INCREMENTAL_FIELD_NUMBER = 3;
    public static final int PREVIEW_SDK_INT_FIELD_NUMBER = 4;
    public static final int RELEASE_FIELD_NUMBER = 5;
    public static final int RELEASE_OR_CODENAME_FIELD_NUMBER = 6;
    public static final int SDK_VERSION_FIELD_NUMBER = 7;
    public static final int SECURITY_PATCH_FIELD_NUMBER = 8;
    private static final DeviceVersionTaskOuterClass$DeviceVersionTask DEFAULT_INSTANCE;
    private static volatile Parser<DeviceVersionTaskOuterClass$DeviceVersionTask> PARSER;
    private Types$StringValue baseOs_;
    private Types$StringValue codename_;
    private Types$StringValue incremental_;
    private Types$StringValue release_;
    private Types$StringValue releaseOrCodename_;
    private Types$StringValue securityPatch_;
    private Types$Int32Value previewSdkInt_;
    private Types$Int32Value sdkVersion_;

    public static DeviceVersionTaskBuilder newBuilder() {
        return (DeviceVersionTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceVersionTaskOuterClass$DeviceVersionTask();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "baseOs_",
                        "codename_",
                        "incremental_",
                        "previewSdkInt_",
                        "release_",
                        "releaseOrCodename_",
                        "sdkVersion_",
                        "securityPatch_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t"
                                + "\u0006\t\u0007\t\b\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new DeviceVersionTaskBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceVersionTaskOuterClass$DeviceVersionTask> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceVersionTaskOuterClass$DeviceVersionTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    (Parser<DeviceVersionTaskOuterClass$DeviceVersionTask>) new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DeviceVersionTaskOuterClass$DeviceVersionTask instance =
                new DeviceVersionTaskOuterClass$DeviceVersionTask();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DeviceVersionTaskOuterClass$DeviceVersionTask.class, instance);
    }

    public static final class DeviceVersionTaskBuilder extends Builder<
            DeviceVersionTaskOuterClass$DeviceVersionTask,
            DeviceVersionTaskBuilder> implements MessageLiteOrBuilder {
        public DeviceVersionTaskBuilder() {
            super(DeviceVersionTaskOuterClass$DeviceVersionTask.DEFAULT_INSTANCE);
        }

        public final DeviceVersionTaskBuilder setBaseOs(
                Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$StringValue value = builderForValue.build();
            // null check
            value.getClass();
            message.baseOs_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setCodename(
                Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            message.codename_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setIncremental(
                Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            message.incremental_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setRelease(
                Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            message.release_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setReleaseOrCodename(
                Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            message.releaseOrCodename_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setSecurityPatch(
                Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            message.securityPatch_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setPreviewSdkInt(
                Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            message.previewSdkInt_ = value;
            return this;
        }

        public final DeviceVersionTaskBuilder setSdkVersion(
                Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            DeviceVersionTaskOuterClass$DeviceVersionTask message = instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            message.sdkVersion_ = value;
            return this;
        }
    }
}
