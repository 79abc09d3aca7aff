package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public final class BatteryTaskOuterClass$BatteryTask extends GeneratedMessageLite<BatteryTaskOuterClass$BatteryTask, BatteryTaskOuterClass$BatteryTask.BatteryTaskBuilder>
        implements MessageLiteOrBuilder {
    public static final int BATTERY_HEALTH_FIELD_NUMBER = 8;
    public static final int CHARGING_STATE_FIELD_NUMBER = 9;
    private static final BatteryTaskOuterClass$BatteryTask DEFAULT_INSTANCE = new BatteryTaskOuterClass$BatteryTask();
    public static final int EXTRA_HEALTH_FIELD_NUMBER = 4;
    public static final int EXTRA_LEVEL_FIELD_NUMBER = 3;
    public static final int EXTRA_PLUGGED_FIELD_NUMBER = 13;
    public static final int EXTRA_PRESENT_FIELD_NUMBER = 6;
    public static final int EXTRA_SCALE_LEVEL_FIELD_NUMBER = 11;
    public static final int EXTRA_STATUS_FIELD_NUMBER = 5;
    public static final int EXTRA_TECHNOLOGY_FIELD_NUMBER = 10;
    public static final int EXTRA_TEMPERATURE_FIELD_NUMBER = 12;
    public static final int EXTRA_VOLTAGE_FIELD_NUMBER = 7;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<BatteryTaskOuterClass$BatteryTask> PARSER = null;
    public static final int PLUGGED_FIELD_NUMBER = 2;
    private Types$StringValue batteryHealth_;
    private Types$StringValue chargingState_;
    private Types$Int32Value extraHealth_;
    private Types$Int32Value extraLevel_;
    private Types$Int32Value extraPlugged_;
    private Types$BoolValue extraPresent_;
    private Types$Int32Value extraScaleLevel_;
    private Types$Int32Value extraStatus_;
    private Types$StringValue extraTechnology_;
    private Types$Int32Value extraTemperature_;
    private Types$Int32Value extraVoltage_;
    private Types$FloatValue level_;
    private Types$StringValue plugged_;

    public static final class BatteryTaskBuilder extends GeneratedMessageLite.Builder<BatteryTaskOuterClass$BatteryTask, BatteryTaskBuilder>
            implements MessageLiteOrBuilder {
        public BatteryTaskBuilder() {
            super(BatteryTaskOuterClass$BatteryTask.DEFAULT_INSTANCE);
        }

        public BatteryTaskBuilder setLevel(Types$FloatValue.Builder builder) {
            copyOnWrite();
            Types$FloatValue value = builder.build();
            value.getClass();
            this.instance.level_ = value;
            return this;
        }

        public BatteryTaskBuilder setPlugged(Types$StringValue.Builder builder) {
            copyOnWrite();
            Types$StringValue value = builder.build();
            value.getClass();
            this.instance.plugged_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraLevel(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraLevel_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraHealth(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraHealth_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraStatus(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraStatus_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraPresent(Types$BoolValue.Builder builder) {
            copyOnWrite();
            Types$BoolValue value = builder.build();
            value.getClass();
            this.instance.extraPresent_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraVoltage(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraVoltage_ = value;
            return this;
        }

        public BatteryTaskBuilder setBatteryHealth(Types$StringValue.Builder builder) {
            copyOnWrite();
            Types$StringValue value = builder.build();
            value.getClass();
            this.instance.batteryHealth_ = value;
            return this;
        }

        public BatteryTaskBuilder setChargingState(Types$StringValue.Builder builder) {
            copyOnWrite();
            Types$StringValue value = builder.build();
            value.getClass();
            this.instance.chargingState_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraTechnology(Types$StringValue.Builder builder) {
            copyOnWrite();
            Types$StringValue value = builder.build();
            value.getClass();
            this.instance.extraTechnology_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraScaleLevel(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraScaleLevel_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraTemperature(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraTemperature_ = value;
            return this;
        }

        public BatteryTaskBuilder setExtraPlugged(Types$Int32Value.Builder builder) {
            copyOnWrite();
            Types$Int32Value value = builder.build();
            value.getClass();
            this.instance.extraPlugged_ = value;
            return this;
        }
    }

    public static BatteryTaskBuilder newBuilder() {
        return (BatteryTaskBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryTaskOuterClass$BatteryTask();
            case NEW_BUILDER:
                return new BatteryTaskBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t\r\t", new Object[]{"level_", "plugged_", "extraLevel_", "extraHealth_", "extraStatus_", "extraPresent_", "extraVoltage_", "batteryHealth_", "chargingState_", "extraTechnology_", "extraScaleLevel_", "extraTemperature_", "extraPlugged_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatteryTaskOuterClass$BatteryTask> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryTaskOuterClass$BatteryTask.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(BatteryTaskOuterClass$BatteryTask.class, DEFAULT_INSTANCE);
    }
}
