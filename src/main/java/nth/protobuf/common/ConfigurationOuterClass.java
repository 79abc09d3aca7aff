/*
 * Holds a tree of protobuf-lite messages for a session configuration: Configuration wraps
 * Behavioral, which holds Detectors (wrapping Limits, two int counts) and Commotion (three float
 * values). Each message class keeps one empty default instance, built and registered with the
 * runtime when the class loads. It answers the runtime's requests for instances, builders, parsers
 * and field metadata through dynamicMethod. Builders start from that default and copy it before
 * writing, so neither the default nor an already built message changes. Getters of nested messages
 * return the nested type's default when the field is unset, so a chain of getters from
 * Configuration down to a number never meets null.
 */
package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer class of configuration.proto, written by hand in the shape of the checked-in message classes: the session configuration that the behavioural tasks read.
 */
public final class ConfigurationOuterClass {

    /**
     * Only a holder for the nested message types, so it is never instantiated.
     */
    private ConfigurationOuterClass() {
    }

    /**
     * Session configuration.
     */
    public static final class Configuration extends GeneratedMessageLite<Configuration, Configuration.Builder> implements MessageLiteOrBuilder {
        /**
         * Exposed for callers that work with tag numbers; the runtime takes the field layout from
         * the message info under BUILD_MESSAGE_INFO, so changing this constant alone changes
         * nothing on the wire.
         */
        public static final int BEHAVIORAL_FIELD_NUMBER = 1;
        /**
         * Shared empty message: newBuilder starts from it, getDefaultInstance and the fallback in
         * getBehavioral return it, and the parser copies it to make each new message, so it must
         * never be mutated.
         */
        private static final Configuration DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request; volatile so that a thread seeing it non-null
         * also sees it fully constructed under the double-checked locking below.
         */
        private static volatile Parser<Configuration> PARSER;
        /**
         * Null means not set; only the builder writes it, and getBehavioral hides the null from
         * readers.
         */
        private Behavioral behavioral_;

        /**
         * createBuilder asks dynamicMethod for NEW_BUILDER, so the builder starts from the empty
         * default and makes its own copy only when a setter first runs.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Single entry point through which the protobuf-lite runtime obtains instances, builders,
         * parsers and field metadata for this message; arg0 and arg1 go unused in every case
         * handled here.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Empty mutable message that parsing and the builder's copyOnWrite fill in.
                    return new Configuration();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The object array names the private fields the runtime reads and writes by
                    // reflection, in the order the info string lists them; renaming behavioral_
                    // without updating this entry breaks parsing and serialization.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\011", new Object[]{"behavioral_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Reads the volatile field once; the lock is taken only while no parser exists
                    // yet, and the second check inside it stops two threads from each publishing
                    // their own parser.
                    Parser<Configuration> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Configuration.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                // Parses by making a fresh mutable message from the default
                                // instance and merging the input bytes into it.
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // No field is required, so the message reports itself initialized and build()
                    // does not fail over missing fields.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    // With the answer fixed at 1 there is nothing to store.
                    return null;
                default:
                    // Any other request is refused outright.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // DEFAULT_INSTANCE is assigned before registration, so the static field and the
            // runtime's lookup by class give the same object; this runs once, when the class
            // loads.
            Configuration defaultInstance = new Configuration();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Configuration.class, defaultInstance);
        }

        public static Configuration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final Behavioral getBehavioral() {
            // Example: a Configuration parsed from zero bytes has behavioral_ null, so this
            // returns Behavioral's default, and
            // getBehavioral().getDetectors().getLimits().getTouchCount() yields 0 without any null
            // check.
            return behavioral_ == null ? Behavioral.getDefaultInstance() : behavioral_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Configuration, Builder> implements MessageLiteOrBuilder {
            /**
             * The builder starts out pointing at the shared default and holds no copy yet.
             */
            public Builder() {
                super(Configuration.DEFAULT_INSTANCE);
            }

            public final Builder setBehavioral(Behavioral value) {
                // Swaps in a private copy before writing, so neither the default nor a message
                // already returned by build() sees the change.
                copyOnWrite();
                // Throws NullPointerException for a null argument before the field is touched, so
                // this setter never stores null.
                value.getClass();
                instance.behavioral_ = value;
                return this;
            }
        }
    }

    /**
     * Settings of the behavioural collection.
     */
    public static final class Behavioral extends GeneratedMessageLite<Behavioral, Behavioral.Builder> implements MessageLiteOrBuilder {
        /**
         * Tag numbers of the two nested messages; like the constant in Configuration, the runtime
         * does not read them.
         */
        public static final int DETECTORS_FIELD_NUMBER = 1;
        public static final int COMMOTION_FIELD_NUMBER = 2;
        private static final Behavioral DEFAULT_INSTANCE;
        private static volatile Parser<Behavioral> PARSER;
        /**
         * Both nested fields start null and fall back to their type's default in the getters
         * below.
         */
        private Detectors detectors_;
        private Commotion commotion_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Same dispatch as Configuration's, for a message with two nested fields.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Behavioral();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Two names because two fields are described; their order must follow the info
                    // string.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\011\002\011", new Object[]{"detectors_", "commotion_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Behavioral> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Behavioral.class) {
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
            // Registration runs when Behavioral first loads, at the latest when getBehavioral asks
            // for its default.
            Behavioral defaultInstance = new Behavioral();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Behavioral.class, defaultInstance);
        }

        public static Behavioral getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final Detectors getDetectors() {
            return detectors_ == null ? Detectors.getDefaultInstance() : detectors_;
        }

        /**
         * Unset commotion reads as Commotion's default, whose three floats are all 0.0f.
         */
        public final Commotion getCommotion() {
            return commotion_ == null ? Commotion.getDefaultInstance() : commotion_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Behavioral, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Behavioral.DEFAULT_INSTANCE);
            }

            public final Builder setDetectors(Detectors value) {
                // Setting detectors and then commotion on one builder writes into the same copy,
                // so both values end up in the next build().
                copyOnWrite();
                // A null argument throws here, before instance is changed.
                value.getClass();
                instance.detectors_ = value;
                return this;
            }

            public final Builder setCommotion(Commotion value) {
                copyOnWrite();
                value.getClass();
                instance.commotion_ = value;
                return this;
            }
        }
    }

    /**
     * Detector settings.
     */
    public static final class Detectors extends GeneratedMessageLite<Detectors, Detectors.Builder> implements MessageLiteOrBuilder {
        /**
         * Tag number of limits, for callers only.
         */
        public static final int LIMITS_FIELD_NUMBER = 1;
        private static final Detectors DEFAULT_INSTANCE;
        private static volatile Parser<Detectors> PARSER;
        /**
         * Limits is the only setting held at this level.
         */
        private Limits limits_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Same dispatch again, for a message whose one field is limits_.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Detectors();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The info string is the same as Configuration's; only the field name differs.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\011", new Object[]{"limits_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Detectors> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Detectors.class) {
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
            // Runs once, on first use of Detectors, before any getter can return the default.
            Detectors defaultInstance = new Detectors();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Detectors.class, defaultInstance);
        }

        public static Detectors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unset limits read as the Limits default, with both counts 0.
         */
        public final Limits getLimits() {
            return limits_ == null ? Limits.getDefaultInstance() : limits_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Detectors, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Detectors.DEFAULT_INSTANCE);
            }

            public final Builder setLimits(Limits value) {
                // Copies before writing, so Detectors.getDefaultInstance() keeps its null limits_.
                copyOnWrite();
                value.getClass();
                instance.limits_ = value;
                return this;
            }
        }
    }

    /**
     * How many touches and sensor samples a session sends at most.
     */
    public static final class Limits extends GeneratedMessageLite<Limits, Limits.Builder> implements MessageLiteOrBuilder {
        /**
         * Tag numbers of the two counters, for callers only.
         */
        public static final int TOUCH_COUNT_FIELD_NUMBER = 1;
        public static final int SENSOR_COUNT_FIELD_NUMBER = 2;
        private static final Limits DEFAULT_INSTANCE;
        private static volatile Parser<Limits> PARSER;
        /**
         * Plain ints with no has-check, so a limit set to 0 and one never set read the same.
         */
        private int touchCount_;
        private int sensorCount_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Same dispatch as the other messages, for two scalar fields.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Limits();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Lists the two counters in the order the info string describes them.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\004\002\004", new Object[]{"touchCount_", "sensorCount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Limits> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Limits.class) {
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
            Limits defaultInstance = new Limits();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Limits.class, defaultInstance);
        }

        public static Limits getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 when the count was never set.
         */
        public final int getTouchCount() {
            return touchCount_;
        }

        public final int getSensorCount() {
            return sensorCount_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Limits, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Limits.DEFAULT_INSTANCE);
            }

            /**
             * No range check: zero or negative counts are stored as given, and the reading code
             * decides what they mean.
             */
            public final Builder setTouchCount(int value) {
                copyOnWrite();
                instance.touchCount_ = value;
                return this;
            }

            /**
             * Independent of touchCount_; setting one leaves the other as it was.
             */
            public final Builder setSensorCount(int value) {
                copyOnWrite();
                instance.sensorCount_ = value;
                return this;
            }
        }
    }

    /**
     * Sensor sampling interval and the windows around a touch, in seconds.
     */
    public static final class Commotion extends GeneratedMessageLite<Commotion, Commotion.Builder> implements MessageLiteOrBuilder {
        /**
         * Tag numbers of the three timing values, for callers only.
         */
        public static final int SAMPLING_INTERVAL_FIELD_NUMBER = 1;
        public static final int WINDOW_BEFORE_FIELD_NUMBER = 2;
        public static final int WINDOW_AFTER_FIELD_NUMBER = 3;
        private static final Commotion DEFAULT_INSTANCE;
        private static volatile Parser<Commotion> PARSER;
        /**
         * Floats in seconds per the type's comment; 0.0f until set, and as with Limits an unset
         * value and 0 read alike.
         */
        private float samplingInterval_;
        private float windowBefore_;
        private float windowAfter_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Same dispatch as the other messages, for three float fields.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Commotion();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Three names, in the order the info string lists the fields.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\001\002\001\003\001", new Object[]{"samplingInterval_", "windowBefore_", "windowAfter_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Commotion> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Commotion.class) {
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
            // Runs once, on first use of Commotion.
            Commotion defaultInstance = new Commotion();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Commotion.class, defaultInstance);
        }

        public static Commotion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns 0.0f when no interval was set.
         */
        public final float getSamplingInterval() {
            return samplingInterval_;
        }

        public final float getWindowBefore() {
            return windowBefore_;
        }

        public final float getWindowAfter() {
            return windowAfter_;
        }

        /**
         * Builds from the shared default like the other builders.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Commotion, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Commotion.DEFAULT_INSTANCE);
            }

            /**
             * Stores any float, negatives and NaN included, with no check.
             */
            public final Builder setSamplingInterval(float value) {
                copyOnWrite();
                instance.samplingInterval_ = value;
                return this;
            }

            /**
             * Stored independently of windowAfter_ and samplingInterval_.
             */
            public final Builder setWindowBefore(float value) {
                copyOnWrite();
                instance.windowBefore_ = value;
                return this;
            }

            /**
             * Nothing here ties the two windows or the interval to each other, so any combination
             * can be built.
             */
            public final Builder setWindowAfter(float value) {
                copyOnWrite();
                instance.windowAfter_ = value;
                return this;
            }
        }
    }
}
