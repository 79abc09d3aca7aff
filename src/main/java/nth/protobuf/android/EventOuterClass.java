/*
 * Defines the protobuf-lite Event message, which pairs one CommotionTaskOuterClass$CommotionTask
 * under sensors with a repeated list of TouchMessage.Touch. A caller sets sensors from a builder,
 * appends touches in one or more addAllTouch calls, and then builds. The runtime parses and
 * serializes through dynamicMethod, using the default instance registered in the static block.
 */
package nth.protobuf.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

/**
 * Outer class of event.proto, written by hand in the shape of the checked-in message classes: the behavioural Event with sensor samples and touches.
 */
public final class EventOuterClass {

    private EventOuterClass() {
    }

    /**
     * Accelerometer and gyroscope samples near touches, and the touches themselves.
     */
    public static final class Event extends GeneratedMessageLite<Event, Event.Builder> implements MessageLiteOrBuilder {
        public static final int SENSORS_FIELD_NUMBER = 1;
        public static final int TOUCH_FIELD_NUMBER = 2;
        private static final Event DEFAULT_INSTANCE;
        private static volatile Parser<Event> PARSER;
        /**
         * Null until setSensors runs; a message built without it simply lacks the field.
         */
        private CommotionTaskOuterClass$CommotionTask sensors_;
        /**
         * Stays the shared immutable empty list until the first addAllTouch, which swaps in a
         * mutable copy.
         */
        private Internal.ProtobufList<TouchMessage.Touch> touch_ = GeneratedMessageLite.emptyProtobufList();

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Event();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // TouchMessage.Touch.class follows touch_ so that parsed list elements become
                    // Touch messages.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\001\000\001\011\002\033", new Object[]{"sensors_", "touch_", TouchMessage.Touch.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily creates one shared parser under the class lock, re-reading PARSER
                    // inside the lock so racing threads create only one.
                    Parser<Event> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Event.class) {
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
            Event defaultInstance = new Event();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Event.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Event, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Event.DEFAULT_INSTANCE);
            }

            /**
             * Builds the passed builder at this call, so later changes to that builder are not
             * seen; each call replaces any earlier sensors.
             */
            public final Builder setSensors(CommotionTaskOuterClass$CommotionTask.Builder builderForValue) {
                copyOnWrite();
                CommotionTaskOuterClass$CommotionTask value = builderForValue.build();
                value.getClass();
                instance.sensors_ = value;
                return this;
            }

            public final Builder addAllTouch(Iterable<? extends TouchMessage.Touch> values) {
                copyOnWrite();
                // copyOnWrite alone does not make the list writable; the shared empty list, or a
                // list frozen by an earlier build, is copied first.
                if (!instance.touch_.isModifiable()) {
                    instance.touch_ = GeneratedMessageLite.mutableCopy(instance.touch_);
                }
                AbstractMessageLite.addAll(values, instance.touch_);
                return this;
            }

            /**
             * Reports the builder's running total: touches from every addAllTouch call, duplicates
             * included, so adding 1 and then 3 gives 4.
             */
            public final int getTouchCount() {
                return instance.touch_.size();
            }
        }
    }
}
