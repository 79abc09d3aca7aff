package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SensorsMessage$Sensors extends
        GeneratedMessageLite<
                SensorsMessage$Sensors, SensorsMessage$Sensors.Builder> implements
        MessageLiteOrBuilder {
    public static final int SAMPLES_ACCELEROMETER_FIELD_NUMBER = 12;
    private nth.protobuf.android.SensorsMessage$ListVector3fSample samplesAccelerometer_;

    public static final int SAMPLES_AMBIENT_TEMPERATURE_FIELD_NUMBER = 13;
    private nth.protobuf.android.SensorsMessage$ListFloatSample samplesAmbientTemperature_;

    public static final int SAMPLES_GRAVITY_FIELD_NUMBER = 14;
    private nth.protobuf.android.SensorsMessage$ListVector3fSample samplesGravity_;

    public static final int SAMPLES_GYROSCOPE_FIELD_NUMBER = 15;
    private nth.protobuf.android.SensorsMessage$ListVector3fSample samplesGyroscope_;

    public static final int SAMPLES_LIGHT_FIELD_NUMBER = 16;
    private nth.protobuf.android.SensorsMessage$ListFloatSample samplesLight_;

    public static final int SAMPLES_LINEAR_ACCELERATION_FIELD_NUMBER = 17;
    private nth.protobuf.android.SensorsMessage$ListVector3fSample samplesLinearAcceleration_;

    public static final int SAMPLES_MAGNETIC_FIELD_FIELD_NUMBER = 18;
    private nth.protobuf.android.SensorsMessage$ListVector3fSample samplesMagneticField_;

    public static final int SAMPLES_PRESSURE_FIELD_NUMBER = 19;
    private nth.protobuf.android.SensorsMessage$ListFloatSample samplesPressure_;

    public static final int SAMPLES_PROXIMITY_FIELD_NUMBER = 20;
    private nth.protobuf.android.SensorsMessage$ListFloatSample samplesProximity_;

    public static final int SAMPLES_RELATIVE_HUMIDITY_FIELD_NUMBER = 21;
    private nth.protobuf.android.SensorsMessage$ListFloatSample samplesRelativeHumidity_;

    public static final int SAMPLES_ROTATION_VECTOR_FIELD_NUMBER = 22;
    private nth.protobuf.android.SensorsMessage$ListVector3fSample samplesRotationVector_;

    private static volatile Parser<SensorsMessage$Sensors> PARSER;
    private static final SensorsMessage$Sensors DEFAULT_INSTANCE = new SensorsMessage$Sensors();

    static {
        GeneratedMessageLite.registerDefaultInstance(SensorsMessage$Sensors.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SensorsMessage$Sensors();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "samplesAccelerometer_",
                        "samplesAmbientTemperature_",
                        "samplesGravity_",
                        "samplesGyroscope_",
                        "samplesLight_",
                        "samplesLinearAcceleration_",
                        "samplesMagneticField_",
                        "samplesPressure_",
                        "samplesProximity_",
                        "samplesRelativeHumidity_",
                        "samplesRotationVector_",
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u000c\u0016\u000b\u0000\u0000\u0000\f\t\r\t\u000e\t\u000f" +
                                "\t\u0010\t\u0011\t\u0012\t\u0013\t\u0014\t\u0015\t\u0016\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SensorsMessage$Sensors> parser = PARSER;
                if (parser == null) {
                    synchronized (SensorsMessage$Sensors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SensorsMessage$Sensors>(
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SensorsMessage$Sensors, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSamplesAccelerometer(
                SensorsMessage$ListVector3fSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListVector3fSample value = builderForValue.build();
            // rejects null values
            value.getClass();
            instance.samplesAccelerometer_ = value;
            return this;
        }

        public Builder setSamplesAmbientTemperature(
                SensorsMessage$ListFloatSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListFloatSample value = builderForValue.build();
            value.getClass();
            instance.samplesAmbientTemperature_ = value;
            return this;
        }

        public Builder setSamplesGravity(
                SensorsMessage$ListVector3fSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListVector3fSample value = builderForValue.build();
            value.getClass();
            instance.samplesGravity_ = value;
            return this;
        }

        public Builder setSamplesGyroscope(
                SensorsMessage$ListVector3fSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListVector3fSample value = builderForValue.build();
            value.getClass();
            instance.samplesGyroscope_ = value;
            return this;
        }

        public Builder setSamplesLight(
                SensorsMessage$ListFloatSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListFloatSample value = builderForValue.build();
            value.getClass();
            instance.samplesLight_ = value;
            return this;
        }

        public Builder setSamplesLinearAcceleration(
                SensorsMessage$ListVector3fSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListVector3fSample value = builderForValue.build();
            value.getClass();
            instance.samplesLinearAcceleration_ = value;
            return this;
        }

        public Builder setSamplesMagneticField(
                SensorsMessage$ListVector3fSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListVector3fSample value = builderForValue.build();
            value.getClass();
            instance.samplesMagneticField_ = value;
            return this;
        }

        public Builder setSamplesPressure(
                SensorsMessage$ListFloatSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListFloatSample value = builderForValue.build();
            value.getClass();
            instance.samplesPressure_ = value;
            return this;
        }

        public Builder setSamplesProximity(
                SensorsMessage$ListFloatSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListFloatSample value = builderForValue.build();
            value.getClass();
            instance.samplesProximity_ = value;
            return this;
        }

        public Builder setSamplesRelativeHumidity(
                SensorsMessage$ListFloatSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListFloatSample value = builderForValue.build();
            value.getClass();
            instance.samplesRelativeHumidity_ = value;
            return this;
        }

        public Builder setSamplesRotationVector(
                SensorsMessage$ListVector3fSample.Builder builderForValue) {
            copyOnWrite();
            SensorsMessage$ListVector3fSample value = builderForValue.build();
            value.getClass();
            instance.samplesRotationVector_ = value;
            return this;
        }

        public Builder setSamplesAccelerometer(SensorsMessage$ListVector3fSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesAccelerometer_ = value;
            return this;
        }

        public Builder setSamplesAmbientTemperature(SensorsMessage$ListFloatSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesAmbientTemperature_ = value;
            return this;
        }

        public Builder setSamplesGravity(SensorsMessage$ListVector3fSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesGravity_ = value;
            return this;
        }

        public Builder setSamplesGyroscope(SensorsMessage$ListVector3fSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesGyroscope_ = value;
            return this;
        }

        public Builder setSamplesLight(SensorsMessage$ListFloatSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesLight_ = value;
            return this;
        }

        public Builder setSamplesLinearAcceleration(SensorsMessage$ListVector3fSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesLinearAcceleration_ = value;
            return this;
        }

        public Builder setSamplesMagneticField(SensorsMessage$ListVector3fSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesMagneticField_ = value;
            return this;
        }

        public Builder setSamplesPressure(SensorsMessage$ListFloatSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesPressure_ = value;
            return this;
        }

        public Builder setSamplesProximity(SensorsMessage$ListFloatSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesProximity_ = value;
            return this;
        }

        public Builder setSamplesRelativeHumidity(SensorsMessage$ListFloatSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesRelativeHumidity_ = value;
            return this;
        }

        public Builder setSamplesRotationVector(SensorsMessage$ListVector3fSample value) {
            copyOnWrite();
            value.getClass();
            instance.samplesRotationVector_ = value;
            return this;
        }
    }
}
