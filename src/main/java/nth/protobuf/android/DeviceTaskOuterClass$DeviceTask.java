package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$StringValue;

public final class DeviceTaskOuterClass$DeviceTask extends GeneratedMessageLite<DeviceTaskOuterClass$DeviceTask, DeviceTaskOuterClass$DeviceTask.DeviceTaskBuilder> implements MessageLiteOrBuilder {
    public static final int ANDROID_ID_FIELD_NUMBER = 1;
    public static final int BOARD_FIELD_NUMBER = 12;
    public static final int BOOTLOADER_FIELD_NUMBER = 15;
    public static final int BRAND_FIELD_NUMBER = 4;
    public static final int BT_ON_FIELD_NUMBER = 9;
    public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 5;
    public static final int BUILD_TIME_MS_FIELD_NUMBER = 19;
    public static final int DEVICE_FIELD_NUMBER = 11;
    public static final int HARDWARE_FIELD_NUMBER = 13;
    public static final int HOST_FIELD_NUMBER = 14;
    public static final int HTTP_PROXY_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 20;
    public static final int MANUFACTURER_FIELD_NUMBER = 3;
    public static final int MODEL_FIELD_NUMBER = 2;
    private static volatile Parser<DeviceTaskOuterClass$DeviceTask> PARSER = null;
    public static final int PRODUCT_FIELD_NUMBER = 6;
    public static final int RADIO_VERSION_FIELD_NUMBER = 21;
    public static final int TAGS_FIELD_NUMBER = 16;
    public static final int TYPE_FIELD_NUMBER = 17;
    public static final int UPTIME_MS_FIELD_NUMBER = 10;
    public static final int USER_FIELD_NUMBER = 18;
    public static final int WIFI_ON_FIELD_NUMBER = 8;
    private static final DeviceTaskOuterClass$DeviceTask DEFAULT_INSTANCE = new DeviceTaskOuterClass$DeviceTask();
    private Types$StringValue androidId_;
    private Types$StringValue board_;
    private Types$StringValue bootloader_;
    private Types$StringValue brand_;
    private Types$BoolValue btOn_;
    private Types$StringValue buildFingerprint_;
    private Types$Int64Value buildTimeMs_;
    private Types$StringValue device_;
    private Types$StringValue hardware_;
    private Types$StringValue host_;
    private Types$StringValue httpProxy_;
    private Types$StringValue id_;
    private Types$StringValue manufacturer_;
    private Types$StringValue model_;
    private Types$StringValue product_;
    private Types$StringValue radioVersion_;
    private Types$StringValue tags_;
    private Types$StringValue type_;
    private Types$Int64Value uptimeMs_;
    private Types$StringValue user_;
    private Types$BoolValue wifiOn_;

    public static DeviceTaskBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceTaskOuterClass$DeviceTask();
            case NEW_BUILDER:
                return new DeviceTaskBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t\r\t\u000e\t\u000f\t\u0010\t\u0011\t\u0012\t\u0013\t\u0014\t\u0015\t", new Object[]{"androidId_", "model_", "manufacturer_", "brand_", "buildFingerprint_", "product_", "httpProxy_", "wifiOn_", "btOn_", "uptimeMs_", "device_", "board_", "hardware_", "host_", "bootloader_", "tags_", "type_", "user_", "buildTimeMs_", "id_", "radioVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceTaskOuterClass$DeviceTask> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceTaskOuterClass$DeviceTask.class) {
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

    public static final class DeviceTaskBuilder extends GeneratedMessageLite.Builder<DeviceTaskOuterClass$DeviceTask, DeviceTaskBuilder> implements MessageLiteOrBuilder {
        public final DeviceTaskBuilder setAndroidId(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.androidId_ = value;
            return this;
        }

        public final DeviceTaskBuilder setBoard(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.board_ = value;
            return this;
        }

        public final DeviceTaskBuilder setBootloader(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.bootloader_ = value;
            return this;
        }

        public final DeviceTaskBuilder setBrand(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.brand_ = value;
            return this;
        }

        public final DeviceTaskBuilder setBuildFingerprint(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.buildFingerprint_ = value;
            return this;
        }

        public final DeviceTaskBuilder setDevice(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.device_ = value;
            return this;
        }

        public final DeviceTaskBuilder setHardware(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.hardware_ = value;
            return this;
        }

        public final DeviceTaskBuilder setHost(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.host_ = value;
            return this;
        }

        public final DeviceTaskBuilder setHttpProxy(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.httpProxy_ = value;
            return this;
        }

        public final DeviceTaskBuilder setId(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.id_ = value;
            return this;
        }

        public final DeviceTaskBuilder setManufacturer(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.manufacturer_ = value;
            return this;
        }

        public final DeviceTaskBuilder setModel(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.model_ = value;
            return this;
        }

        public final DeviceTaskBuilder setProduct(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.product_ = value;
            return this;
        }

        public final DeviceTaskBuilder setRadioVersion(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.radioVersion_ = value;
            return this;
        }

        public final DeviceTaskBuilder setTags(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.tags_ = value;
            return this;
        }

        public final DeviceTaskBuilder setType(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.type_ = value;
            return this;
        }

        public final DeviceTaskBuilder setUser(Types$StringValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$StringValue value = builder.build();
            value.getClass();
            instance.user_ = value;
            return this;
        }

        public final DeviceTaskBuilder setBtOn(Types$BoolValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            instance.btOn_ = value;
            return this;
        }

        public final DeviceTaskBuilder setUptimeMs(Types$Int64Value.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$Int64Value value = builder.build();
            value.getClass();
            instance.uptimeMs_ = value;
            return this;
        }

        public final DeviceTaskBuilder setBuildTimeMs(Types$Int64Value.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$Int64Value value = builder.build();
            value.getClass();
            instance.buildTimeMs_ = value;
            return this;
        }

        public final DeviceTaskBuilder setWifiOn(Types$BoolValue.Builder builder) {
            copyOnWrite();
            DeviceTaskOuterClass$DeviceTask instance = this.instance;
            Types$BoolValue value = builder.build();
            value.getClass();
            instance.wifiOn_ = value;
            return this;
        }

        public DeviceTaskBuilder() {
            super(DeviceTaskOuterClass$DeviceTask.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceTaskOuterClass$DeviceTask.class, DEFAULT_INSTANCE);
    }
}
