/*
 * Defines two protobuf-lite messages: DisplayTask, which holds a repeated list of Display, and
 * Display, which holds eleven optional message-typed fields. A caller fills each Display through
 * its builder, one setter per field, and passes the built messages to DisplayTask's builder in one
 * or more addAllDisplays calls before building the task. Both types follow the same pattern: a
 * registered default instance, a lazily created parser, and a dynamicMethod switch that the
 * runtime calls for the schema and for new instances.
 */
package nth.protobuf.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

/**
 * Outer class of display_task.proto, written by hand in the shape of the checked-in message classes: the DisplayTask message that DisplayTask fills, one Display per display.
 */
public final class DisplayTaskOuterClass {

    /**
     * Only a namespace for the two message types; it is never instantiated.
     */
    private DisplayTaskOuterClass() {
    }

    /**
     * All displays the device reports, in DisplayManager order.
     */
    public static final class DisplayTask extends GeneratedMessageLite<DisplayTask, DisplayTask.Builder> implements MessageLiteOrBuilder {
        public static final int DISPLAYS_FIELD_NUMBER = 1;
        private static final DisplayTask DEFAULT_INSTANCE;
        private static volatile Parser<DisplayTask> PARSER;
        /**
         * Starts as the shared immutable empty list, so a fresh message allocates no list and must
         * copy it before any add.
         */
        private Internal.ProtobufList<Display> displays_ = GeneratedMessageLite.emptyProtobufList();

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisplayTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Display.class follows displays_ so the runtime knows which message type to
                    // build for each list element when parsing.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\001\000\001\033", new Object[]{"displays_", Display.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // This is the same double-checked locking as in the other messages; because
                    // PARSER is volatile, other threads see the published parser fully built.
                    Parser<DisplayTask> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (DisplayTask.class) {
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
            // Runs once at class initialization; newBuilder and Builder's constructor depend on
            // DEFAULT_INSTANCE being set here.
            DisplayTask defaultInstance = new DisplayTask();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DisplayTask.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DisplayTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DisplayTask.DEFAULT_INSTANCE);
            }

            /**
             * Appends in the iteration order of values and keeps duplicates; an empty Iterable
             * leaves the contents unchanged.
             */
            public final Builder addAllDisplays(Iterable<? extends Display> values) {
                copyOnWrite();
                // After copyOnWrite the list may still be the shared empty list, or one made
                // immutable when a message was built, so mutableCopy replaces it before appending.
                if (!instance.displays_.isModifiable()) {
                    instance.displays_ = GeneratedMessageLite.mutableCopy(instance.displays_);
                }
                AbstractMessageLite.addAll(values, instance.displays_);
                return this;
            }

            /**
             * Counts everything added so far across calls: adding two displays and then three
             * gives 5.
             */
            public final int getDisplaysCount() {
                return instance.displays_.size();
            }
        }
    }

    /**
     * One display: its identity, state, physical size and flags.
     */
    public static final class Display extends GeneratedMessageLite<Display, Display.Builder> implements MessageLiteOrBuilder {
        /**
         * Eleven field numbers, 1 through 11, contiguous and in the same order as the fields below
         * and the name array in dynamicMethod.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int VALID_FIELD_NUMBER = 3;
        public static final int DEFAULT_FIELD_NUMBER = 4;
        public static final int STATE_FIELD_NUMBER = 5;
        public static final int WIDTH_FIELD_NUMBER = 6;
        public static final int HEIGHT_FIELD_NUMBER = 7;
        public static final int FLAG_PRESENTATION_FIELD_NUMBER = 8;
        public static final int FLAG_PRIVATE_FIELD_NUMBER = 9;
        public static final int FLAG_SECURE_FIELD_NUMBER = 10;
        public static final int FLAG_SUPPORTS_PROTECTED_BUFFERS_FIELD_NUMBER = 11;
        private static final Display DEFAULT_INSTANCE;
        private static volatile Parser<Display> PARSER;
        /**
         * Each field holds a message object, so an unset field stays null here rather than holding
         * a default value.
         */
        private Types$Int32Value id_;
        private Types$StringValue name_;
        private Types$BoolValue valid_;
        private Types$BoolValue default_;
        private Types$Int32Value state_;
        private Types$Int32Value width_;
        private Types$Int32Value height_;
        private Types$BoolValue flagPresentation_;
        private Types$BoolValue flagPrivate_;
        private Types$BoolValue flagSecure_;
        private Types$BoolValue flagSupportsProtectedBuffers_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Display();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The eleven names must match these fields exactly, because the runtime
                    // resolves them by name.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\013\000\000\001\013\013\000\000\000\001\011\002\011\003\011\004\011\005\011\006\011\007\011\010\011\011\011\012\011\013\011", new Object[]{"id_", "name_", "valid_", "default_", "state_", "width_", "height_", "flagPresentation_", "flagPrivate_", "flagSecure_", "flagSupportsProtectedBuffers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Display> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Display.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                // Constant answer: with no required fields there is nothing to check, so the
                // matching memoize request below is ignored.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Registers the default so the runtime can find it from Display.class, for example
            // when parsing the list elements of DisplayTask.
            Display defaultInstance = new Display();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Display.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Display, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(Display.DEFAULT_INSTANCE);
            }

            /**
             * Every setter here takes a built message rather than a builder, copies the builder's
             * instance on first write, and rejects null through the getClass call.
             */
            public final Builder setId(Types$Int32Value value) {
                copyOnWrite();
                // getClass is used only for its NullPointerException on null; nothing is stored
                // when it throws.
                value.getClass();
                instance.id_ = value;
                return this;
            }

            public final Builder setName(Types$StringValue value) {
                copyOnWrite();
                value.getClass();
                instance.name_ = value;
                return this;
            }

            public final Builder setValid(Types$BoolValue value) {
                copyOnWrite();
                value.getClass();
                instance.valid_ = value;
                return this;
            }

            public final Builder setDefault(Types$BoolValue value) {
                copyOnWrite();
                value.getClass();
                instance.default_ = value;
                return this;
            }

            /**
             * The state value is stored as given; no range is checked here.
             */
            public final Builder setState(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.state_ = value;
                return this;
            }

            /**
             * Width and height are set independently; nothing ties them together or checks their
             * sign.
             */
            public final Builder setWidth(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.width_ = value;
                return this;
            }

            public final Builder setHeight(Types$Int32Value value) {
                copyOnWrite();
                value.getClass();
                instance.height_ = value;
                return this;
            }

            /**
             * Each of the four flag setters stores one Types$BoolValue; setting the same flag
             * twice keeps only the last value.
             */
            public final Builder setFlagPresentation(Types$BoolValue value) {
                copyOnWrite();
                value.getClass();
                instance.flagPresentation_ = value;
                return this;
            }

            public final Builder setFlagPrivate(Types$BoolValue value) {
                copyOnWrite();
                value.getClass();
                instance.flagPrivate_ = value;
                return this;
            }

            public final Builder setFlagSecure(Types$BoolValue value) {
                copyOnWrite();
                value.getClass();
                instance.flagSecure_ = value;
                return this;
            }

            /**
             * Last field, number 11; a new field needs its own number, an entry in the name array
             * and a matching change to the info string passed to newMessageInfo.
             */
            public final Builder setFlagSupportsProtectedBuffers(Types$BoolValue value) {
                copyOnWrite();
                value.getClass();
                instance.flagSupportsProtectedBuffers_ = value;
                return this;
            }
        }
    }
}
