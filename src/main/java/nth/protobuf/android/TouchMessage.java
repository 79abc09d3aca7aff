/*
 * Defines two protobuf-lite messages for touch input: Touch, with twenty-one optional fields, and
 * Position, with an x and a y Types$FloatValue. A caller builds a Position first and passes it to
 * Touch's builder through setPosition along with the other values, then builds the Touch.
 * EventOuterClass collects such messages in its touch list. Both types keep a registered default
 * instance, a lazily created parser and a dynamicMethod switch through which the runtime reaches
 * their schema, instances and parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$Int64Value;

/**
 * Outer class of touch_message.proto, written by hand in the shape of the checked-in message classes: one touch (MotionEvent) and its position.
 */
public final class TouchMessage {

    /**
     * Namespace only; the private constructor keeps it from being instantiated.
     */
    private TouchMessage() {
    }

    /**
     * The fields of one MotionEvent; timestamps are in milliseconds.
     */
    public static final class Touch extends GeneratedMessageLite<Touch, Touch.Builder> implements MessageLiteOrBuilder {
        /**
         * Field numbers 1 through 21 run without gaps in declaration order; each is a wire tag and
         * must not be reused for another meaning.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int ACTION_MASKED_TYPE_FIELD_NUMBER = 2;
        public static final int POINTER_COUNT_FIELD_NUMBER = 3;
        public static final int PRESSURE_FIELD_NUMBER = 4;
        public static final int POSITION_FIELD_NUMBER = 5;
        public static final int SOURCE_FIELD_NUMBER = 6;
        public static final int DEVICE_ID_FIELD_NUMBER = 7;
        public static final int DOWN_TIMESTAMP_FIELD_NUMBER = 8;
        public static final int FLAGS_FIELD_NUMBER = 9;
        public static final int HISTORY_SIZE_FIELD_NUMBER = 10;
        public static final int ORIENTATION_FIELD_NUMBER = 11;
        public static final int TOOL_MAJOR_FIELD_NUMBER = 12;
        public static final int TOOL_MINOR_FIELD_NUMBER = 13;
        public static final int TOOL_TYPE_FIELD_NUMBER = 14;
        public static final int X_PRECISION_FIELD_NUMBER = 15;
        public static final int Y_PRECISION_FIELD_NUMBER = 16;
        public static final int BUTTON_STATE_FIELD_NUMBER = 17;
        public static final int SIZE_FIELD_NUMBER = 18;
        public static final int ABSOLUTE_TIMESTAMP_FIELD_NUMBER = 19;
        public static final int DOWN_ABSOLUTE_TIMESTAMP_FIELD_NUMBER = 20;
        public static final int GESTURE_CLASSIFICATION_FIELD_NUMBER = 21;
        private static final Touch DEFAULT_INSTANCE;
        private static volatile Parser<Touch> PARSER;
        /**
         * Three fields use the protobuf Timestamp type while downTimestamp_ is a Types$Int64Value,
         * so the two down times are stored in different shapes.
         */
        private Timestamp timestamp_;
        private Types$Int32Value actionMaskedType_;
        private Types$Int32Value pointerCount_;
        private Types$FloatValue pressure_;
        /**
         * The only field whose type is a message from this class; it is set from a built Position.
         */
        private Position position_;
        private Types$Int32Value source_;
        private Types$Int32Value deviceId_;
        private Types$Int64Value downTimestamp_;
        private Types$Int32Value flags_;
        private Types$Int32Value historySize_;
        private Types$FloatValue orientation_;
        private Types$FloatValue toolMajor_;
        private Types$FloatValue toolMinor_;
        private Types$Int32Value toolType_;
        private Types$FloatValue xPrecision_;
        private Types$FloatValue yPrecision_;
        private Types$Int32Value buttonState_;
        private Types$FloatValue size_;
        /**
         * These are separate fields from timestamp_ and downTimestamp_, and nothing here keeps the
         * four consistent.
         */
        private Timestamp absoluteTimestamp_;
        private Timestamp downAbsoluteTimestamp_;
        private Types$Int32Value gestureClassification_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Touch();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The name array lists all twenty-one fields in field-number order; the
                    // runtime finds fields by these names, so the array must change with any
                    // rename.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\025\000\000\001\025\025\000\000\000\001\011\002\011\003\011\004\011\005\011\006\011\007\011\010\011\011\011\012\011\013\011\014\011\015\011\016\011\017\011\020\011\021\011\022\011\023\011\024\011\025\011", new Object[]{"timestamp_", "actionMaskedType_", "pointerCount_", "pressure_", "position_", "source_", "deviceId_", "downTimestamp_", "flags_", "historySize_", "orientation_", "toolMajor_", "toolMinor_", "toolType_", "xPrecision_", "yPrecision_", "buttonState_", "size_", "absoluteTimestamp_", "downAbsoluteTimestamp_", "gestureClassification_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // PARSER is read once outside the lock and again inside it; the volatile write
                    // makes the new parser visible to other threads.
                    Parser<Touch> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Touch.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // No field is required, so every Touch counts as initialized, and the matching
                    // set request stores nothing.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Set once during class initialization; newBuilder, the Builder constructor and the
            // parser all read DEFAULT_INSTANCE.
            Touch defaultInstance = new Touch();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Touch.class, defaultInstance);
        }

        /**
         * Every setter below follows the same three steps: copy the instance if it is shared with
         * a built message, reject null through getClass, then assign.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Touch, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Touch.DEFAULT_INSTANCE);
            }

            /**
             * Stores the Timestamp as given; no check ties it to downTimestamp or to the absolute
             * timestamps.
             */
            public final Builder setTimestamp(Timestamp value) {
                copyOnWrite();
                value.getClass();
                instance.timestamp_ = value;
                return this;
            }

            /**
             * Takes the masked action as a plain integer; no mapping to named actions happens
             * here.
             */
            public final Builder setActionMaskedType(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.actionMaskedType_ = value;
                return this;
            }

            /**
             * The pointer count is not compared with anything; it is stored as given.
             */
            public final Builder setPointerCount(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.pointerCount_ = value;
                return this;
            }

            public final Builder setPressure(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.pressure_ = value;
                return this;
            }

            /**
             * Takes a built Position, unlike Event's setSensors, which takes a builder; build the
             * Position before this call.
             */
            public final Builder setPosition(Position value) {
                copyOnWrite();
                value.getClass();
                instance.position_ = value;
                return this;
            }

            public final Builder setSource(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.source_ = value;
                return this;
            }

            public final Builder setDeviceId(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.deviceId_ = value;
                return this;
            }

            /**
             * Takes a Types$Int64Value rather than a Timestamp as setTimestamp does, so this value
             * is a single 64-bit number rather than seconds and nanos.
             */
            public final Builder setDownTimestamp(Types$Int64Value value) {
                copyOnWrite();
                value.getClass();
                instance.downTimestamp_ = value;
                return this;
            }

            /**
             * Stores the flags as one integer; no bits are checked or masked here.
             */
            public final Builder setFlags(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.flags_ = value;
                return this;
            }

            /**
             * Stores only a count; the historical samples themselves are not part of Touch.
             */
            public final Builder setHistorySize(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.historySize_ = value;
                return this;
            }

            /**
             * Orientation is stored as given in a Types$FloatValue; no range is enforced.
             */
            public final Builder setOrientation(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.orientation_ = value;
                return this;
            }

            public final Builder setToolMajor(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.toolMajor_ = value;
                return this;
            }

            public final Builder setToolMinor(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.toolMinor_ = value;
                return this;
            }

            public final Builder setToolType(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.toolType_ = value;
                return this;
            }

            /**
             * The x and y precisions are separate fields with separate setters; setting one leaves
             * the other unset.
             */
            public final Builder setXPrecision(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.xPrecision_ = value;
                return this;
            }

            public final Builder setYPrecision(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.yPrecision_ = value;
                return this;
            }

            /**
             * The button state is one integer; individual buttons are not decoded here.
             */
            public final Builder setButtonState(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.buttonState_ = value;
                return this;
            }

            /**
             * size_ is a Types$FloatValue separate from toolMajor_ and toolMinor_, and each must
             * be set on its own.
             */
            public final Builder setSize(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.size_ = value;
                return this;
            }

            /**
             * Independent of setTimestamp; both may be set, and nothing checks that they agree.
             */
            public final Builder setAbsoluteTimestamp(Timestamp value) {
                copyOnWrite();
                value.getClass();
                instance.absoluteTimestamp_ = value;
                return this;
            }

            /**
             * Replaces any earlier value; calling a setter twice keeps the last one.
             */
            public final Builder setDownAbsoluteTimestamp(Timestamp value) {
                copyOnWrite();
                value.getClass();
                instance.downAbsoluteTimestamp_ = value;
                return this;
            }

            /**
             * Last field, number 21; adding a field means a new number, an added entry in the name
             * array and a matching change to the info string.
             */
            public final Builder setGestureClassification(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.gestureClassification_ = value;
                return this;
            }
        }
    }

    /**
     * Position of the first pointer in view coordinates.
     */
    public static final class Position extends GeneratedMessageLite<Position, Position.Builder> implements MessageLiteOrBuilder {
        /**
         * Two field numbers; x and y are each optional, so a Position may carry just one
         * coordinate.
         */
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        private static final Position DEFAULT_INSTANCE;
        private static volatile Parser<Position> PARSER;
        /**
         * Both coordinates stay null until their setter runs.
         */
        private Types$FloatValue x_;
        private Types$FloatValue y_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Position();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // These names must match the field declarations, because the runtime resolves
                    // them by name.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\011\002\011", new Object[]{"x_", "y_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Uses the same lazy, locked creation of one shared parser as Touch.
                    Parser<Position> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Position.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Registered at class initialization, so the runtime can find Position's default from
            // its class when parsing Touch's position_ field.
            Position defaultInstance = new Position();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Position.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Position, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Position.DEFAULT_INSTANCE);
            }

            /**
             * Stores x as given; no bounds tie it to the view size.
             */
            public final Builder setX(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.x_ = value;
                return this;
            }

            /**
             * Independent of setX; setting only y leaves x null.
             */
            public final Builder setY(Types$FloatValue value) {
                copyOnWrite();
                value.getClass();
                instance.y_ = value;
                return this;
            }
        }
    }
}
